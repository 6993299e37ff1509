/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.eventhandler.EventBus): only what Borealis Expansion calls.
 * register(object) subscribes its public @SubscribeEvent instance methods, register(class) the static ones;
 * post(event) calls each listener whose parameter type (and generic type, for generic events) fits; for IContextSetter
 * events the listener runs with the mod that was active when it was registered as the active mod. */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

public class EventBus {

    private final List<Object[]> listeners = new CopyOnWriteArrayList<>(); // {target, method, generic type or null, owner mod or null}
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    public void register(Object target) {
        if (!registered.add(target)) return; // as Forge: an object or class already on the bus is not registered again
        boolean isStatic = target instanceof Class;
        for (Method method : (isStatic ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isStatic) continue;
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but requires " + method.getParameterCount()
                        + " arguments. Event handler methods must require a single argument of an Event subtype.");
            Type parameter = method.getGenericParameterTypes()[0];
            Type generic = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
            listeners.add(new Object[]{isStatic ? null : target, method, generic, Loader.instance().activeModContainer()});
        }
    }

    public boolean post(Event event) {
        // Listeners run in registration order and still run after a cancel; Forge orders them by
        // priority and skips those not marked receiveCanceled once canceled.
        for (Object[] listener : listeners) {
            Method method = (Method) listener[1];
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            if (listener[2] != null && event instanceof GenericEvent && !listener[2].equals(((GenericEvent<?>) event).getGenericType())) continue;
            ModContainer old = Loader.instance().activeModContainer();
            if (event instanceof IContextSetter) Loader.instance().setActiveModContainer((ModContainer) listener[3]);
            try {
                method.invoke(listener[0], event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                if (e.getCause() instanceof Error) throw (Error) e.getCause();
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } finally {
                Loader.instance().setActiveModContainer(old);
            }
        }
        return event.isCanceled();
    }
}
