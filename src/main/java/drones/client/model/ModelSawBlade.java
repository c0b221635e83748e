package drones.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelSawBlade extends ModelBase
{
	ModelRenderer blade;

	/**
	 * One flat 8 by 1 by 8 box centred on the pivot, so the blade spins in its own plane about Y.
	 */
	public ModelSawBlade()
	{
		// The texture sheet is 32 by 16 pixels; the box's faces are cut from a sheet of this size.
		field_78090_t = 32;
		field_78089_u = 16;

		blade = new ModelRenderer(this, 0, 0);
		blade.func_78789_a(-4.0F, -0.5F, -4.0F, 8, 1, 8);
		blade.func_78793_a(0F, 0F, 0F);
	}

	public void render()
	{
		// 0.0625 is 1/16, so one unit is one pixel and the 8-unit blade is half a block wide.
		blade.func_78785_a(0.0625F);
	}
}
