package com.top_logic.mig.html.layout;

import com.top_logic.basic.config.TypedConfiguration;
import com.top_logic.tool.boundsec.CommandHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the platform's layout component: a named part of a layout, built from its element.
 */
public class LayoutComponent {

	private final String name;

	final List<LayoutComponent> children = new ArrayList<>();

	private final Map<String, CommandHandler> commands = new HashMap<>();

	MainLayout main;

	private Object model;

	/**
	 * Builds the component with its child components (of their "class", else this one) and its
	 * commands.
	 */
	public LayoutComponent(Element element) throws ReflectiveOperationException {
		// In this stub, child components and commands come straight from DOM elements, and each
		// command is created from a config item with a null instantiation context.
		name = element.getAttribute("name");
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (!(node instanceof Element)) {
				continue;
			}
			Element child = (Element) node;
			String type = child.getAttribute("class");
			if (child.getTagName().equals("component")) {
				children.add((LayoutComponent) Class.forName(type.isEmpty() ? LayoutComponent.class.getName() : type)
					.getConstructor(Element.class).newInstance(child));
			} else if (child.getTagName().equals("command")) {
				CommandHandler.Config config = TypedConfiguration.newConfigItem(CommandHandler.Config.class);
				config.setImplementationClass(Class.forName(type));
				commands.put(child.getAttribute("id"), TypedConfiguration.createImplementation(config));
			}
		}
	}

	public String getName() {
		return name;
	}

	public Object getModel() {
		return model;
	}

	public void setModel(Object model) {
		this.model = model;
	}

	public CommandHandler getCommand(String id) {
		return commands.get(id);
	}

	public LayoutComponent getMaster() {
		return getMasters().stream().findFirst().orElse(null);
	}

	public List<LayoutComponent> getMasters() {
		return related("master");
	}

	public LayoutComponent getSelectableMaster() {
		return getSelectableMasters().stream().findFirst().orElse(null);
	}

	public List<LayoutComponent> getSelectableMasters() {
		return related("selectableMaster");
	}

	private List<LayoutComponent> related(String type) {
		return main.getRelationManager().getTargets(this, type).stream().map(main::getComponentByName)
			.collect(Collectors.toList());
	}

	public void fireModelModifiedEvent(Object changedModel, Object sender) {
		// The sender is ignored in this stub: every registered component gets the event, the
		// firing one included.
		main.fireModelEvent(changedModel, false);
	}

	public void fireModelDeletedEvent(Object deletedModel, Object sender) {
		main.fireModelEvent(deletedModel, true);
	}

	/**
	 * Hook for the model events of the layout.
	 */
	protected void handleModelEvent(Object changedModel, boolean deleted) {
	}

	/**
	 * Shows the child with the index as this component's tab.
	 */
	public void switchTab(int index) {
		children.get(index).show();
	}

	private void show() {
		onShow();
		children.forEach(LayoutComponent::show);
	}

	/**
	 * Hook called when the component is shown.
	 */
	protected void onShow() {
	}

}
