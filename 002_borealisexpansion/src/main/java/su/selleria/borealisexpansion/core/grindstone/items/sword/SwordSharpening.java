package su.selleria.borealisexpansion.core.grindstone.items.sword;

//Точить оружие
public class SwordSharpening {
}
