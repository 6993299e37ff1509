package ru.nikitavov.starngelib.api.common.upgrade;

/**
 * A kind of upgrade module of a mod: the metadata of its upgrade item, its name and tooltip keys.
 */
public class UpgradeType {
    private final String modId;
    private final String name;
    private final int meta;
    private final String tooltip;

    /**
     * There is no equals override, so SlotUpgradeModule matches types by identity. Each type has
     * to be one shared instance.
     */
    public UpgradeType(String modId, String name, int meta, String tooltip) {
        this.modId = modId;
        this.name = name;
        this.meta = meta;
        this.tooltip = tooltip;
    }

    public String getModId() {
        return modId;
    }

    public int getMeta() {
        return meta;
    }

    public String getName() {
        return name;
    }

    public String getTooltip() {
        return tooltip;
    }
}
