/* Stand-in for Forge 1.12.2 (net.minecraftforge.common.capabilities.CapabilityManager): only what Borealis Expansion calls.
 * Forge fills every static @CapabilityInject field from its scan of the mods' classes; the stand-in does it per class on request. */
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new HashMap<>();

    public void injectCapabilities(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass())
            for (Field field : c.getDeclaredFields()) {
                CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                if (inject == null || !Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                try {
                    // Made on demand here. Forge fills the field only for a registered capability.
                    field.set(null, providers.computeIfAbsent(inject.value().getName(), Capability::new));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
    }
}
