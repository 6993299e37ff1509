package su.selleria.borealisexpansion.util.enums;

public enum EnumUpgradeType {
    BLANK("item.upgrade.blank.name", ""),
    SPEED("item.upgrade.speed.name", "item.upgrade.speed.tip"),
    EFFICIENCY("item.upgrade.efficiency.name", "item.upgrade.efficiency.tip"),
    ACCURACY("item.upgrade.accuracy.name", "item.upgrade.accuracy.tip"),
    CAPACITY_ENERGY("item.upgrade.capacity_energy.name", "item.upgrade.capacity_energy.tip"),
    CAPACITY_FLUID("item.upgrade.capacity_fluid.name", "item.upgrade.capacity_fluid.tip"),
    GRINDSTONE("item.upgrade.grindstone.name", "item.upgrade.grindstone.tip");

    private final String name;
    private final String tooltip;

    EnumUpgradeType(String name, String tooltip) {
        this.name = name;
        this.tooltip = tooltip;
    }

    public String getName() {
        return name;
    }

    public String getTooltip() {
        return tooltip;
    }

    public static EnumUpgradeType getByMeta(int index) {
        return values()[index % values().length];
    }
}
