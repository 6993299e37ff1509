package su.selleria.borealisexpansion.util.enums;

public enum EnergyTypes {
    DARK(FuelTypes.DARK),
    DIARK(FuelTypes.DIARK);

    private final FuelTypes fuelType;

    EnergyTypes(FuelTypes fuelType) {
        this.fuelType = fuelType;
    }

    public FuelTypes getFuelType() {
        return fuelType;
    }
}
