// Stand-in for Minecraft's NBTTagCompound: named values, with Minecraft's tag type ids.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound
{
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void func_74757_a(String key, boolean value)
	{
		this.tags.put(key, (byte)(value ? 1 : 0));
	}

	public boolean func_74767_n(String key)
	{
		return this.tags.get(key) instanceof Byte && (Byte)this.tags.get(key) != 0;
	}

	public void func_74768_a(String key, int value)
	{
		this.tags.put(key, value);
	}

	public int func_74762_e(String key)
	{
		// A stored byte reads as 0 here; Minecraft converts any number.
		return this.tags.get(key) instanceof Integer ? (Integer)this.tags.get(key) : 0;
	}

	public void func_74778_a(String key, String value)
	{
		this.tags.put(key, value);
	}

	public String func_74779_i(String key)
	{
		return this.tags.get(key) instanceof String ? (String)this.tags.get(key) : "";
	}

	public void func_74782_a(String key, NBTTagCompound value)
	{
		this.tags.put(key, value);
	}

	public NBTTagCompound func_74775_l(String key)
	{
		return this.tags.get(key) instanceof NBTTagCompound ? (NBTTagCompound)this.tags.get(key) : new NBTTagCompound();
	}

	public boolean func_150297_b(String key, int type)
	{
		Object value = this.tags.get(key);
		// Type 99 never matches here; in Minecraft it matches any number.
		int id = value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof String ? 8 : value instanceof NBTTagCompound ? 10 : 0;
		return value != null && id == type;
	}

	@Override
	public String toString()
	{
		return this.tags.toString();
	}
}
