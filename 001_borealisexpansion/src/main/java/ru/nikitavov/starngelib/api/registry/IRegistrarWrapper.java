package ru.nikitavov.starngelib.api.registry;

/**
 * The steps a mod's registration runs, in the order EventHandlerThatRegisters calls them:
 * initBlocks, then initItems, preInit, initFluids and initTileEntity.
 */
public interface IRegistrarWrapper {

    void initBlocks();

    void initItems();

    void initFluids();

    void initTileEntity();

    void preInit();

    IRegistrar getRegistrar();
}
