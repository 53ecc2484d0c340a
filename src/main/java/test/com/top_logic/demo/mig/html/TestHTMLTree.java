/*
 * Drives two trees of a test layout through scripted actions in a root session. Each test selects
 * "Node 1.2.3" in tree1, optionally runs a tree1 command, then switches mainTab to index 1. setUp
 * resets the demo tree model, logs in root with the layout loaded for this class, and builds the
 * TLTreeNodeResourceProvider config that the select and check actions receive. tearDown
 * invalidates the session and resets the model again.
 */
package test.com.top_logic.demo.mig.html;

import com.top_logic.basic.config.TypedConfiguration;
import com.top_logic.demo.layout.demo.DemoTreeModelBuilder;
import com.top_logic.knowledge.wrap.person.PersonManager;
import com.top_logic.layout.scripting.action.ActionFactory;
import com.top_logic.layout.scripting.runtime.ApplicationSession;
import com.top_logic.layout.tree.model.TLTreeNodeResourceProvider;
import com.top_logic.mig.html.DefaultResourceProvider;

import java.util.Collections;
import java.util.Map;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.demo.DemoSetup;
import test.com.top_logic.layout.scripting.ApplicationTestSetup;

/**
 * Test case for {@link com.top_logic.mig.html.HTMLTree}.
 */
public class TestHTMLTree extends BasicTestCase {

	private ApplicationSession session;
	private TLTreeNodeResourceProvider.Config config;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The reset runs before login, so the trees in the newly loaded layout start from the
		// reset demo model.
		DemoTreeModelBuilder.resetModel();
        session = ApplicationTestSetup.getApplication().login(PersonManager.getManager().getRoot(),
                ApplicationTestSetup.loadLayoutDefinition(TestHTMLTree.class));
		config = TypedConfiguration.newConfigItem(TLTreeNodeResourceProvider.Config.class);
		config.setImplementationClass(TLTreeNodeResourceProvider.class);
		// The select and check actions get this config together with node names such as "Node
		// 1.2.3", and it is built with DefaultResourceProvider.INSTANCE as its target resource
		// provider.
		config.setTargetResourceProvider(DefaultResourceProvider.INSTANCE);
	}

	@Override
	protected void tearDown() throws Exception {
		session.invalidate();
		session = null;
		config = null;
		// Resetting again after the session is gone leaves no deleted node or replaced model
		// behind for the next test.
		DemoTreeModelBuilder.resetModel();
		super.tearDown();
	}

	public void testSelectionInPartnerTrees() {
		session.process(ActionFactory.selectObject("tree1", "Node 1.2.3", config));
		// check tab switch is possible
		session.process(ActionFactory.tabSwitch("mainTab", 1));
		// The selection made in tree1 must also show up in tree2 after the tab switch.
		session.process(ActionFactory.checkSelection("tree2", "Node 1.2.3", config));
	}

	/**
	 * dedsired: after selection of tree1 and deletion at tree1, tree2 hase also to know a
	 * different model.
	 */
	public void testDeleteNode() {
		session.process(ActionFactory.selectObject("tree1", "Node 1.2.3", config));
		Map<String, ?> emptyMap = Collections.emptyMap();
		session.process(ActionFactory.commandAction("tree1", "deleteSelected", emptyMap));
		// An AssertionError from the tab switch is turned into a test failure, and the original
		// error is passed along with the message.
		try {
			session.process(ActionFactory.tabSwitch("mainTab", 1));
		} catch (AssertionError err) {
			fail("see #1136", err);
		}
	}

	/**
	 * dedsired: after selection of tree1 and set of new model at tree1, tree2 hase also to know a
	 * different model.
	 */
	public void testSetModel() {
		session.process(ActionFactory.selectObject("tree1", "Node 1.2.3", config));
		Map<String, ?> emptyMap = Collections.emptyMap();
		session.process(ActionFactory.commandAction("tree1", "setNewModel", emptyMap));
		try {
			session.process(ActionFactory.tabSwitch("mainTab", 1));
		} catch (AssertionError err) {
			fail("see #1136", err);
		}
	}

    public static Test suite() {
        return DemoSetup.createDemoSetup(TestHTMLTree.class);
    }

}
