// Stand-in.
package net.minecraft.inventory;

public class ContainerMerchant extends Container {
    public final Object field_75178_e;

    /**
     * Accepts any object as merchant, whereas Minecraft's ContainerMerchant takes an inventory, a
     * merchant and a world.
     */
    public ContainerMerchant(Object merchant) {
        this.field_75178_e = merchant;
    }
}
