package com.top_logic.mig.html.layout;

import com.top_logic.layout.LayoutRelationManager;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Stand-in for the platform's main layout: the root component of a layout document.
 */
public class MainLayout extends LayoutComponent {

	private final Map<String, LayoutComponent> components = new LinkedHashMap<>();

	private final LayoutRelationManager relationManager;

	public MainLayout(Element layout) throws ReflectiveOperationException {
		super(layout);
		relationManager = new LayoutRelationManager(layout);
		register(this);
	}

	private void register(LayoutComponent component) {
		component.main = this;
		// Names are not checked for duplicates; a later component replaces an earlier one of the
		// same name in lookups.
		components.put(component.getName(), component);
		component.children.forEach(this::register);
	}

	public LayoutComponent getComponentByName(String name) {
		return components.get(name);
	}

	public LayoutRelationManager getRelationManager() {
		return relationManager;
	}

	void fireModelEvent(Object changedModel, boolean deleted) {
		for (LayoutComponent component : components.values()) {
			component.handleModelEvent(changedModel, deleted);
		}
	}

}
