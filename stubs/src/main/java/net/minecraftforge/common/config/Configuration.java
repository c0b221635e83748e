// Stand-in for Forge's Configuration: categories of key=value lines in a file; a missing key gets its default and marks the config changed.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
	private boolean changed;

	public Configuration(File file)
	{
		// Nothing is read here, unlike Forge, whose constructor loads the file; call load first.
		this.file = file;
	}

	public void load()
	{
		this.categories.clear();
		if (!this.file.exists())
		{
			return;
		}
		try
		{
			Map<String, Property> category = null;
			for (String line : Files.readAllLines(this.file.toPath()))
			{
				// Reads [category] headers and key=value lines, not Forge's own config format.
				if (line.startsWith("[") && line.endsWith("]"))
				{
					category = this.categories.computeIfAbsent(line.substring(1, line.length() - 1), name -> new LinkedHashMap<>());
				}
				else if (category != null && line.contains("="))
				{
					category.put(line.substring(0, line.lastIndexOf('=')), new Property(line.substring(line.lastIndexOf('=') + 1)));
				}
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void save()
	{
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Map<String, Property>> category : this.categories.entrySet())
		{
			text.append('[').append(category.getKey()).append("]\n");
			for (Map.Entry<String, Property> property : category.getValue().entrySet())
			{
				text.append(property.getKey()).append('=').append(property.getValue().getString()).append('\n');
			}
		}
		try
		{
			this.file.getParentFile().mkdirs();
			Files.write(this.file.toPath(), text.toString().getBytes());
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		this.changed = false;
	}

	public boolean hasChanged()
	{
		return this.changed;
	}

	private Property get(String category, String key, String defaultValue)
	{
		Map<String, Property> properties = this.categories.computeIfAbsent(category, name -> new LinkedHashMap<>());
		if (!properties.containsKey(key))
		{
			properties.put(key, new Property(defaultValue));
			this.changed = true;
		}
		return properties.get(key);
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, Integer.toString(defaultValue));
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, Boolean.toString(defaultValue));
	}

	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment)
	{
		try
		{
			// The comment and range are not stored with the property as Forge does.
			return Math.max(minValue, Math.min(maxValue, Float.parseFloat(get(category, name, Float.toString(defaultValue)).getString())));
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
