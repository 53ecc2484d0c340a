package com.top_logic.basic.config;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the platform's typed configuration: config items of interfaces, backed by a map.
 */
public class TypedConfiguration {

	/**
	 * A config item of the given interface: each setX stores a value that getX reads.
	 */
	public static <T> T newConfigItem(Class<T> type) {
		Map<String, Object> values = new HashMap<>();
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
			(proxy, method, args) -> method.getName().startsWith("set")
				? values.put(method.getName().substring(3), args[0])
				: values.get(method.getName().substring(3))));
	}

	/**
	 * Creates the configured implementation through its (InstantiationContext, Config) constructor.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T createImplementation(ImplementationConfig config) throws ReflectiveOperationException {
		return (T) config.getImplementationClass().getConstructors()[0].newInstance(null, config);
	}

}
