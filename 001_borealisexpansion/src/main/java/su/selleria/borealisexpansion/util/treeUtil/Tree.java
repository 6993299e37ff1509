/*
 * Finds the connected block positions around a destroyed block whose harvest tool class matches
 * the held tool's class. The factory builds the instance and runs the search once, so getBlockPoss
 * returns the finished result. The search is breadth-first over neighbouring positions and reads
 * block states from the player's world.
 */
package su.selleria.borealisexpansion.util.treeUtil;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.TreeSet;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import su.selleria.borealisexpansion.util.interfaces.ITool;

public class Tree {
    private final ItemStack itemStack;
    private final EntityPlayer player;
    private final BlockPos destructionPos;
    /**
     * Holds the result and also serves as the visited set: add returns false for known positions,
     * so no position is queued twice.
     */
    private final HashSet<BlockPos> blockPoss = new HashSet<>();

    private Tree(EntityPlayer player, ItemStack itemStack, BlockPos destructionPos) {
        this.player = player;
        this.itemStack = itemStack;
        this.destructionPos = destructionPos;
    }

    public static Tree create(EntityPlayer player, ItemStack itemStack, BlockPos destructionPos){
        Tree tree = new Tree(player, itemStack, destructionPos);
        tree.searchTree();
        return tree;
    }

    private void searchTree(){
        HashSet<BlockPos> nodes = new HashSet<>(), nextNodes = new HashSet<>();

        // A held item that is not an ITool leaves the result empty.
        if(!(itemStack.func_77973_b() instanceof ITool))
            return;
        ITool tool = (ITool) itemStack.func_77973_b();

        nodes.add(destructionPos);
        // Limits the search to 1000 rounds of frontier expansion, not 1000 blocks, which bounds
        // how far it reaches from the start.
        int energy = 1000;
        while (energy-- > 0 && !nodes.isEmpty()){
            for(BlockPos node: nodes){
                // every block in the 3x3x3 cube around the node
                TreeSet<BlockPos> nearbyBlocks = Sets.newTreeSet(BlockPos.func_177980_a(node.func_177968_d().func_177976_e().func_177977_b(),
                        node.func_177978_c().func_177974_f().func_177984_a()));
                for(BlockPos pos: nearbyBlocks){
                    IBlockState blockState = player.field_70170_p.func_180495_p(pos);
                    String toolClass = blockState.func_177230_c().getHarvestTool(blockState);
                    // A null harvest tool never matches.
                    if(toolClass != null && toolClass.equals(tool.toolClass()) && blockPoss.add(pos)){
                        nextNodes.add(pos);
                    }
                }
            }
            // Moves the new frontier into nodes; the loop ends early once a round adds nothing.
            nodes.clear();
            nodes.addAll(nextNodes);
            nextNodes.clear();
        }
    }

    /**
     * Returns the live field, so callers' changes affect this tree's set.
     */
    public HashSet<BlockPos> getBlockPoss() {
        return blockPoss;
    }
}
