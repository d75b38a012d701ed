// Stand-in for Minecraft, not its code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.m_284310_()));
    public static final Block STONE = register("stone", new Block(Properties.m_284310_()));
    public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_()));
    public static final Block f_50081_ = register("torch", new Block(Properties.m_284310_().m_60953_(state -> 14)));
    public static final Block f_50082_ = register("wall_torch", new Block(Properties.m_284310_().m_60953_(state -> 14)));
    public static final Block OAK_DOOR = register("oak_door", new DoorBlock(Properties.m_284310_()));

    private static Block register(String id, Block block) {
        return ForgeRegistries.BLOCKS.register(id, block);
    }
}
