// Stand-in for the cocos2d-android engine, which no registry serves. A touch goes first to the
// visible menus of the running scene, topmost first; one that no menu takes goes to every
// touch-enabled layer.
package org.cocos2d.events;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCTouchDispatcher {
    private static CCTouchDispatcher instance;
    private final ArrayList<CCLayer> delegates = new ArrayList<CCLayer>();
    private CCMenu claimedBy;

    public static CCTouchDispatcher sharedDispatcher() {
        if (instance == null) {
            instance = new CCTouchDispatcher();
        }
        return instance;
    }

    /**
     * Takes no priority, so layers get touches in the order they were added, unlike
     * cocos2d-android, whose addDelegate also takes a priority.
     */
    public void addDelegate(CCLayer layer) {
        if (!delegates.contains(layer)) {
            delegates.add(layer);
        }
    }

    public void removeDelegate(CCLayer layer) {
        delegates.remove(layer);
    }

    public void onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            claimedBy = null;
            // Menus are found by walking the running scene, not by registering as targeted
            // delegates with a priority as in cocos2d-android, and are tried from last drawn to
            // first.
            ArrayList<CCMenu> menus = new ArrayList<CCMenu>();
            if (CCDirector.sharedDirector().getRunningScene() != null) {
                collectMenus(CCDirector.sharedDirector().getRunningScene(), menus);
            }
            for (int i = menus.size() - 1; i >= 0 && claimedBy == null; i--) {
                if (menus.get(i).ccTouchesBegan(event)) {
                    claimedBy = menus.get(i);
                }
            }
        }
        ArrayList<CCLayer> targets = new ArrayList<CCLayer>();
        if (claimedBy != null) {
            targets.add(claimedBy);
            if (action == MotionEvent.ACTION_DOWN) {
                return;
            }
        } else {
            for (CCLayer layer : delegates) {
                if (layer.isRunning() && layer.isTouchEnabled()) {
                    targets.add(layer);
                }
            }
        }
        for (CCLayer layer : targets) {
            if (action == MotionEvent.ACTION_DOWN) {
                layer.ccTouchesBegan(event);
            } else if (action == MotionEvent.ACTION_MOVE) {
                layer.ccTouchesMoved(event);
            } else if (action == MotionEvent.ACTION_UP) {
                layer.ccTouchesEnded(event);
            } else if (action == MotionEvent.ACTION_CANCEL) {
                layer.ccTouchesCancelled(event);
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            claimedBy = null;
        }
    }

    private static void collectMenus(CCNode node, ArrayList<CCMenu> menus) {
        if (!node.getVisible()) {
            return;
        }
        if (node instanceof CCMenu) {
            menus.add((CCMenu) node);
        }
        for (CCNode child : new ArrayList<CCNode>(node.getChildren())) {
            collectMenus(child, menus);
        }
    }
}
