// Stand-in.
package net.minecraft.inventory;

public class ContainerMerchant extends Container {
    private final Object merchant;

    public ContainerMerchant(Object merchant) {
        this.merchant = merchant;
    }

    public Object getMerchant() {
        return merchant;
    }
}
