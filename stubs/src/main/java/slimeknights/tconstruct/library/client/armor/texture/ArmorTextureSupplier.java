// Stand-in for Tinkers' Construct's ArmorTextureSupplier: only what this mod calls.
package slimeknights.tconstruct.library.client.armor.texture;

public interface ArmorTextureSupplier {
    enum TextureType {
        ARMOR, LEGGINGS, WINGS
    }
}
