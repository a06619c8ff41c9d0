// Stand-in for the cocos2d-android engine, which no registry serves. It draws nothing: a node
// keeps its place in the tree, its geometry, its schedules and its actions, and the director's
// frame loop ticks them while the node is in the running scene.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
    private final ArrayList<CCNode> children = new ArrayList<CCNode>();
    private final LinkedHashMap<String, float[]> timers = new LinkedHashMap<String, float[]>();
    private final ArrayList<CCAction> actions = new ArrayList<CCAction>();
    private CCNode parent;
    private CGPoint position = CGPoint.zero();
    private CGSize contentSize = CGSize.zero();
    /** Fraction of the content size that sits on the position; sprites and items use the centre. */
    protected float anchorX, anchorY;
    private float rotation, scaleX = 1, scaleY = 1;
    private boolean visible = true, isRunning;
    private Object userData;
    private int tag = -1, zOrder;

    public void addChild(CCNode child) {
        addChild(child, child.zOrder, child.tag);
    }

    public void addChild(CCNode child, int z) {
        addChild(child, z, child.tag);
    }

    public void addChild(CCNode child, int z, int aTag) {
        child.zOrder = z;
        child.tag = aTag;
        child.parent = this;
        int i = children.size();
        while (i > 0 && children.get(i - 1).zOrder > z) {
            i--;
        }
        children.add(i, child);
        if (isRunning) {
            child.onEnter();
        }
    }

    public void removeChild(CCNode child, boolean cleanup) {
        if (child == null || !children.remove(child)) {
            return;
        }
        if (isRunning) {
            child.onExit();
        }
        if (cleanup) {
            child.cleanup();
        }
        child.parent = null;
    }

    public void removeAllChildren(boolean cleanup) {
        for (CCNode child : new ArrayList<CCNode>(children)) {
            removeChild(child, cleanup);
        }
    }

    public void removeFromParentAndCleanup(boolean cleanup) {
        if (parent != null) {
            parent.removeChild(this, cleanup);
        }
    }

    public CCNode getChildByTag(int aTag) {
        for (CCNode child : children) {
            if (child.tag == aTag) {
                return child;
            }
        }
        return null;
    }

    /** The children in drawing order: by z, then in the order they were added. */
    public List<CCNode> getChildren() {
        return children;
    }

    public CCNode getParent() {
        return parent;
    }

    public void onEnter() {
        isRunning = true;
        for (CCNode child : new ArrayList<CCNode>(children)) {
            child.onEnter();
        }
    }

    public void onExit() {
        for (CCNode child : new ArrayList<CCNode>(children)) {
            child.onExit();
        }
        isRunning = false;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void cleanup() {
        actions.clear();
        timers.clear();
        for (CCNode child : new ArrayList<CCNode>(children)) {
            child.cleanup();
        }
    }

    /** Calls the public method of that name with the elapsed seconds, every frame. */
    public void schedule(String selector) {
        schedule(selector, 0);
    }

    /** Calls the public method of that name with the elapsed seconds, every interval. */
    public void schedule(String selector, float interval) {
        if (!timers.containsKey(selector)) {
            timers.put(selector, new float[] { interval, 0 });
        }
    }

    public void unschedule(String selector) {
        timers.remove(selector);
    }

    public void unscheduleAllSelectors() {
        timers.clear();
    }

    public CCAction runAction(CCAction action) {
        action.start(this);
        actions.add(action);
        return action;
    }

    /** One frame of the director's loop: timers, then actions, then the children. */
    void tick(float dt) {
        for (String selector : new ArrayList<String>(timers.keySet())) {
            float[] timer = timers.get(selector);
            if (!isRunning || timer == null) {
                continue;
            }
            timer[1] += dt;
            if (timer[1] >= timer[0]) {
                float elapsed = timer[1];
                timer[1] = 0;
                CCCallFunc.perform(this, selector, elapsed);
            }
        }
        for (CCAction action : new ArrayList<CCAction>(actions)) {
            if (isRunning && actions.contains(action)) {
                action.step(dt);
                if (action.isDone() && actions.remove(action)) {
                    action.stop();
                }
            }
        }
        for (CCNode child : new ArrayList<CCNode>(children)) {
            if (child.parent == this) {
                child.tick(dt);
            }
        }
    }

    public void setPosition(float x, float y) {
        position = CGPoint.make(x, y);
    }

    public void setPosition(CGPoint p) {
        setPosition(p.x, p.y);
    }

    public CGPoint getPosition() {
        return CGPoint.make(position.x, position.y);
    }

    public CGSize getContentSize() {
        return CGSize.make(contentSize.width, contentSize.height);
    }

    public void setContentSize(CGSize size) {
        contentSize = CGSize.make(size.width, size.height);
    }

    /** The node's rectangle in its parent's space, scale applied, rotation left out. */
    public CGRect getBoundingBox() {
        float w = contentSize.width * scaleX, h = contentSize.height * scaleY;
        return CGRect.make(position.x - w * anchorX, position.y - h * anchorY, w, h);
    }

    /** Turns a point of the 480x320 space into this node's own space. */
    public CGPoint convertToNodeSpace(float x, float y) {
        if (parent != null) {
            CGPoint p = parent.convertToNodeSpace(x, y);
            x = p.x;
            y = p.y;
        }
        return CGPoint.make((x - position.x) / scaleX + contentSize.width * anchorX,
                (y - position.y) / scaleY + contentSize.height * anchorY);
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public float getRotation() {
        return rotation;
    }

    public void setScaleX(float s) {
        scaleX = s;
    }

    public void setScaleY(float s) {
        scaleY = s;
    }

    public void setVisible(boolean v) {
        visible = v;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setUserData(Object data) {
        userData = data;
    }

    public Object getUserData() {
        return userData;
    }

    public void setTag(int aTag) {
        tag = aTag;
    }

    public int getTag() {
        return tag;
    }

    public int getZOrder() {
        return zOrder;
    }
}
