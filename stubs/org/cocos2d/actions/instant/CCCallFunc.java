// Stand-in for the cocos2d-android engine, which no registry serves: calls its target's public
// method of the selector's name, without arguments. perform finds such methods by name for the
// schedules, menus and calls of the engine.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.actions.base.CCAction;

public class CCCallFunc extends CCAction {
    protected final Object callee;
    protected final String selector;

    protected CCCallFunc(Object target, String selector) {
        super(0);
        callee = target;
        this.selector = selector;
    }

    public static CCCallFunc action(Object target, String selector) {
        return new CCCallFunc(target, selector);
    }

    @Override
    public void update(float t) {
        perform(callee, selector);
    }

    public static void perform(Object target, String selector, Object... args) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(selector) && m.getParameterTypes().length == args.length) {
                try {
                    m.invoke(target, args);
                    return;
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                            : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new RuntimeException("No public method " + selector + " with " + args.length + " argument(s) in " + target.getClass());
    }
}
