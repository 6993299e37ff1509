package ru.nikitavov.starngelib.api.registry;

/**
 * Base of a mod's registrar wrapper: blocks and items must be created, the other steps are optional.
 */
public abstract class CommonRegistrarWrapper implements IRegistrarWrapper {

    @Override
    public void initFluids() {
    }

    @Override
    public void initTileEntity() {
    }

    @Override
    public void preInit() {
    }
}
