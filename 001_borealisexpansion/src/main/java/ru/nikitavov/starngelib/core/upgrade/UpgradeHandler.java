/*
 * A static two-way registry between upgrade classes and the string ids they are saved under, so
 * either one can be looked up from the other.
 */
package ru.nikitavov.starngelib.core.upgrade;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import ru.nikitavov.starngelib.api.common.upgrade.BaseUpgrade;

/**
 * The id each upgrade class is saved under in an upgrade component's NBT.
 */
public class UpgradeHandler {

    public static final Map<String, Class<? extends BaseUpgrade>> idUpgradeMap;
    /**
     * An identity map, so keys match only the exact class object.
     */
    public static final Map<Class<? extends BaseUpgrade>, String> upgradeIdMap;

    static {
        idUpgradeMap = new HashMap<>();
        upgradeIdMap = new IdentityHashMap<>();
    }

    public static void register(Class<? extends BaseUpgrade> cls, String id) {
        // Each id and each class may be registered once; repeating either one throws.
        if (idUpgradeMap.put(id, cls) != null) {
            throw new IllegalStateException("duplicate id: " + id);
        }
        if (upgradeIdMap.put(cls, id) != null) {
            throw new IllegalStateException("duplicate component: " + cls.getName());
        }
    }

    /**
     * The cast is unchecked, so a wrong T only shows up when the class is used, and an unknown id
     * gives null.
     */
    public static <T extends BaseUpgrade> Class<T> getClass(String id) {
        return (Class<T>) idUpgradeMap.get(id);
    }

    public static String getId(Class<? extends BaseUpgrade> cls) {
        return upgradeIdMap.get(cls);
    }

}
