/*
 * A static registry of upgrade types grouped by mod id, where each type within a mod has a unique
 * id and a unique metadata.
 */
package ru.nikitavov.starngelib.core.upgrade;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.nikitavov.starngelib.api.common.upgrade.UpgradeType;

/**
 * The upgrade types of each mod, by id; an upgrade item of the mod stands for the type of its metadata.
 */
public class UpgradeTypeHandler {

    /**
     * Maps a mod id to an ordered map from type id to type.
     */
    private static final Map<String, Map<String, UpgradeType>> TYPES = new HashMap<>();

    public static UpgradeType register(String id, UpgradeType type) {
        Map<String, UpgradeType> types = TYPES.computeIfAbsent(type.getModId(), modId -> new LinkedHashMap<>());
        // Within one mod both the id and the metadata must be new, but other mods may reuse
        // either.
        if (types.containsKey(id) || getTypeByMeta(type.getModId(), type.getMeta()) != null)
            throw new IllegalStateException("duplicate upgrade type: " + type.getModId() + ":" + id);
        types.put(id, type);
        return type;
    }

    public static Map<String, UpgradeType> getTypesNameMapByModId(String modId) {
        // Asking about an unknown mod leaves an empty entry for it.
        return Collections.unmodifiableMap(TYPES.computeIfAbsent(modId, id -> new LinkedHashMap<>()));
    }

    /**
     * A linear scan in registration order. Example: with types at meta 0 and 1, meta 1 returns the
     * second type and meta 2 returns null.
     */
    public static UpgradeType getTypeByMeta(String modId, int meta) {
        for (UpgradeType type : getTypesNameMapByModId(modId).values())
            if (type.getMeta() == meta)
                return type;
        return null;
    }
}
