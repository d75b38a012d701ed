// Stand-in for Forge, not its code (a class here, where Forge has an interface).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Sends each posted event to the listeners that take its type, in the order they were added. */
public class IEventBus {
    /**
     * Listeners run only in the order they were added; Forge also sorts them by EventPriority.
     */
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /** A class: its static @SubscribeEvent methods; an object: its instance ones. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            listeners.add(event -> {
                if (!method.getParameterTypes()[0].isInstance(event)) return;
                try {
                    method.invoke(isClass ? null : target, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /** The event type of a lambda can't be read here: an event of another type fails the lambda's own cast, and is skipped. */
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            try {
                listener.accept((T) event);
            } catch (ClassCastException e) {
                if (!e.getStackTrace()[0].getClassName().equals(IEventBus.class.getName())) throw e;
            }
        });
    }

    public boolean post(Event event) {
        for (Consumer<Event> listener : List.copyOf(listeners)) listener.accept(event);
        return event.isCanceled();
    }
}
