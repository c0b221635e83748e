// Stand-in for Minecraft's ItemStack: an item, a count, metadata and a tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
	private final Item item;
	private int count;
	private final int meta;
	private NBTTagCompound tag;

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count, int meta)
	{
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

	public int func_190916_E()
	{
		return func_190926_b() ? 0 : this.count;
	}

	public void func_190918_g(int amount)
	{
		this.count -= amount;
	}

	public boolean func_190926_b()
	{
		return this.item == null || this.count <= 0;
	}

	public int func_77952_i()
	{
		return this.meta;
	}

	public NBTTagCompound func_77978_p()
	{
		return this.tag;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.tag = tag;
	}

	public ItemStack func_151001_c(String displayName)
	{
		if (this.tag == null)
		{
			this.tag = new NBTTagCompound();
		}
		NBTTagCompound display = this.tag.func_74775_l("display");
		display.func_74778_a("Name", displayName);
		this.tag.func_74782_a("display", display);
		return this;
	}

	public String func_82833_r()
	{
		String name = this.tag == null ? "" : this.tag.func_74775_l("display").func_74779_i("Name");
		// Without a custom name this gives the registry name, where Minecraft gives the item's
		// translated name; an empty custom name also falls back here.
		return name.isEmpty() ? this.item.getRegistryName().toString() : name;
	}

	@Override
	public String toString()
	{
		return func_190916_E() + "x" + (this.item == null ? "air" : this.item.getRegistryName()) + "@" + this.meta + (this.tag == null ? "" : this.tag.toString());
	}
}
