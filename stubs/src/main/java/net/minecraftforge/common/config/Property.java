// Stand-in for Forge's Property: one config value, kept as text.
package net.minecraftforge.common.config;

public class Property
{
	private String value;

	public Property(String value)
	{
		this.value = value;
	}

	public String getString()
	{
		return this.value;
	}

	public void set(String value)
	{
		this.value = value;
	}

	public int getInt(int defaultValue)
	{
		try
		{
			return Integer.parseInt(this.value);
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	public boolean getBoolean(boolean defaultValue)
	{
		return this.value.equals("true") || this.value.equals("false") ? Boolean.parseBoolean(this.value) : defaultValue;
	}
}
