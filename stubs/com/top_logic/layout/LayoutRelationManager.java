package com.top_logic.layout;

import com.top_logic.mig.html.layout.LayoutComponent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the platform's relation manager: the (source, type, target) relations of a layout.
 */
public class LayoutRelationManager {

	private final List<String[]> relations = new ArrayList<>();

	/**
	 * Reads each relation element of the layout; its source is the enclosing component.
	 */
	public LayoutRelationManager(Element layout) {
		NodeList elements = layout.getElementsByTagName("relation");
		for (int i = 0; i < elements.getLength(); i++) {
			Element relation = (Element) elements.item(i);
			// The parent element's name is taken as the source, with no check that the parent is a
			// component.
			relations.add(new String[] { ((Element) relation.getParentNode()).getAttribute("name"),
				relation.getAttribute("type"), relation.getAttribute("target") });
		}
	}

	public Set<String> getTargets(LayoutComponent component, String type) {
		return partners(component, type, 0, 2);
	}

	public Set<String> getSources(LayoutComponent component, String type) {
		return partners(component, type, 2, 0);
	}

	private Set<String> partners(LayoutComponent component, String type, int self, int partner) {
		Set<String> result = new LinkedHashSet<>();
		for (String[] relation : relations) {
			if (relation[self].equals(component.getName()) && relation[1].equals(type)) {
				result.add(relation[partner]);
			}
		}
		return result;
	}

}
