// Stand-in for Forge's Loader: the loaded mod ids, and loading a mod as Forge does.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader
{
	public static final Set<String> loadedModIds = new HashSet<>();

	public static boolean isModLoaded(String modid)
	{
		return loadedModIds.contains(modid);
	}

	public static Object loadMod(Class<?> modClass, Side side, File configDir) throws ReflectiveOperationException
	{
		Object mod = modClass.getConstructor().newInstance();
		for (Field field : modClass.getFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
			{
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
			}
		}
		String modid = modClass.getAnnotation(Mod.class).modid();
		loadedModIds.add(modid);
		for (Method method : modClass.getMethods())
		{
			// Only preinit handlers run; the other lifecycle events are never sent.
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class)
			{
				method.invoke(mod, new FMLPreInitializationEvent(new File(configDir, modid + ".cfg")));
			}
		}
		return mod;
	}
}
