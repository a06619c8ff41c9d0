// Stand-in for the cocos2d-android engine, which no registry serves: shows each frame of an
// animation on its sprite in turn, and the first frame again at the end when asked to.
package org.cocos2d.actions.interval;

import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

public class CCAnimate extends CCAction {
    private final List<CCSpriteFrame> frames;
    private final boolean restoreOriginalFrame;
    private CCSpriteFrame originalFrame;

    private CCAnimate(float duration, CCAnimation animation, boolean restore) {
        super(duration);
        frames = animation.frames();
        restoreOriginalFrame = restore;
    }

    public static CCAnimate action(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
        return new CCAnimate(duration, animation, restoreOriginalFrame);
    }

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        originalFrame = ((CCSprite) aTarget).displayedFrame();
    }

    @Override
    public void update(float t) {
        ((CCSprite) target).setDisplayFrame(frames.get(Math.min(frames.size() - 1, (int) (t * frames.size()))));
    }

    @Override
    public void stop() {
        if (restoreOriginalFrame) {
            ((CCSprite) target).setDisplayFrame(originalFrame);
        }
    }
}
