// Stand-in for AndroidEventBus (org.simple.eventbus.EventBus): keeps the registered subscribers.
package org.simple.eventbus;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final Set<Object> subscribers = new CopyOnWriteArraySet<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber != null) {
            // Only stored: no subscriber methods are looked up or called here, unlike
            // AndroidEventBus.
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber != null) {
            subscribers.remove(subscriber);
        }
    }
}
