// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) listeners.add(new Object[] {target, method});
        }
    }

    /**
     * Any object can be posted, with no priorities or cancelling, unlike Forge, whose events
     * extend Event.
     */
    public void post(Object event) {
        for (Object[] listener : List.copyOf(listeners)) {
            Method method = (Method) listener[1];
            try {
                if (method.getParameterTypes()[0].isInstance(event)) method.invoke(listener[0], event);
            } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
    }
}
