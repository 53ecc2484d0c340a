/*
 * Checks the demo application's layout relation manager and component master links inside a live
 * session logged in as the root person. Each public test passes one nested SimpleActionOp class to
 * processInSession, which runs it as a simple action in a fresh session. RelationsTestAction
 * checks a named relation and its reverse from both ends. TimeTestAction limits how long repeated
 * model-modified events may take. AskingTestAction checks master and selectable-master lookups by
 * component name.
 */
package test.com.top_logic.demo.layout;

import com.top_logic.basic.Logger;
import com.top_logic.knowledge.wrap.person.Person;
import com.top_logic.knowledge.wrap.person.PersonManager;
import com.top_logic.layout.LayoutRelationManager;
import com.top_logic.layout.scripting.action.ActionFactory;
import com.top_logic.layout.scripting.runtime.ActionContext;
import com.top_logic.layout.scripting.runtime.ApplicationSession;
import com.top_logic.layout.scripting.runtime.action.SimpleActionOp;
import com.top_logic.mig.html.layout.LayoutComponent;
import com.top_logic.mig.html.layout.MainLayout;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.ServletException;

import junit.framework.Test;
import junit.textui.TestRunner;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.demo.DemoSetup;
import test.com.top_logic.layout.scripting.ApplicationTestSetup;

/**
 * Test for the {@link LayoutRelationManager}
 */
public class TestLiveLayoutRelationManager extends BasicTestCase {

    /**
     * This is the upper bound in milliseconds for one round of 1000 model-modified events in
     * TimeTestAction, and each of the five rounds is checked against it on its own, not as a sum.
     */
    private static final int ALLOWED_TESTING_TIME = 20000;

    public void testRelations() throws Exception {
        processInSession(RelationsTestAction.class);
    }

	/**
	 * Test action checking the custom relations between two components.
	 */
	public static class RelationsTestAction implements SimpleActionOp {

		@Override
		public void performTest(ActionContext context) throws Exception {
			MainLayout main = context.getMainLayout();
			LayoutRelationManager theLRM = main.getRelationManager();
			LayoutComponent dialog;
			Set<String> dialogTargets;
			Set<String> dialogSources;
			LayoutComponent buttons;
			Set<String> buttonsSources;
			Set<String> buttonsTargets;
			// test custom relation
			dialog = main.getComponentByName("demoDialog1");
			// "testRel" goes from demoDialog1 to dialogDemoButtons and "testRelRev" runs the other
			// way. Each of the four lookups must find exactly one partner, so the size checks
			// reject any extra targets or sources.
			dialogTargets = theLRM.getTargets(dialog, "testRel");
			assertTrue(dialogTargets.contains("dialogDemoButtons"));
			assertEquals(1, dialogTargets.size());
			dialogSources = theLRM.getSources(dialog, "testRelRev");
			assertTrue(dialogSources.contains("dialogDemoButtons"));
			assertEquals(1, dialogSources.size());
			buttons = main.getComponentByName("dialogDemoButtons");
			// Read from the other end, the same relation must name demoDialog1 as its only source,
			// so getTargets and getSources have to agree.
			buttonsSources = theLRM.getSources(buttons, "testRel");
			assertTrue(buttonsSources.contains("demoDialog1"));
			assertEquals(1, buttonsSources.size());
			buttonsTargets = theLRM.getTargets(buttons, "testRelRev");
			assertTrue(buttonsTargets.contains("demoDialog1"));
			assertEquals(1, buttonsTargets.size());
		}
	}

    public void testTime() throws Exception {
        processInSession(TimeTestAction.class);
    }

    /**
     * Test action to trigger the model modified event arbitrarily.
     */
    public static class TimeTestAction implements SimpleActionOp {

		@Override
        public void performTest(ActionContext context) throws Exception {
            for (int i = 0; i < 5; i++) {
            
                MainLayout main = context.getMainLayout();
                
                long start = System.currentTimeMillis();
                for (int j = 0; j < 1000; j++) {
                    main.fireModelModifiedEvent(main, main);            
                }
                // This is the elapsed wall-clock time for this round only, because start is reset
                // at the top of each round. Five rounds of 15000 ms each therefore pass, while a
                // single round of 21000 ms fails.
                long theTime = System.currentTimeMillis() - start;
                assertTrue("Time for testing exceeded: " + theTime + " < " + ALLOWED_TESTING_TIME, theTime < ALLOWED_TESTING_TIME);        
            }            
        }
    }

    public void testAsking() throws Exception {
        processInSession(AskingTestAction.class);
    }
    
	/**
	 * Test action to trigger "asking" of relations
	 */
	public static class AskingTestAction implements SimpleActionOp {
		@Override
		public void performTest(ActionContext context) throws Exception {
			MainLayout main = context.getMainLayout();
			LayoutComponent theComponent;
			theComponent = main.getComponentByName("dialogDemoButtons");
			// check that we can ask
			theComponent = main.getComponentByName("AdminEditPerson");
			// AdminEditPerson must report AdminPersonTable as its master and also list it in
			// getMasters. The loop compares names because the collection holds components, and it
			// stops at the first match.
			assertEquals("AdminPersonTable", theComponent.getMaster().getName());
			{
				Collection theMasters = theComponent.getMasters();
				boolean isMasterContained = false;
				Iterator iter = theMasters.iterator();
				while (iter.hasNext()) {
					LayoutComponent element = (LayoutComponent) iter.next();
					if (element.getName().equals("AdminPersonTable")) {
						isMasterContained = true;
						break;
					}
				}
				assertTrue("'AdminPersonTable' not contained in masters", isMasterContained);
			}
			theComponent = main.getComponentByName("ResourceEdit");
			// The same pair of checks applies to the selectable master of ResourceEdit, which is
			// expected to be ResourceTree.
			assertTrue(theComponent.getSelectableMaster().getName().equals("ResourceTree"));
			{
				theComponent = main.getComponentByName("ResourceEdit");
				Collection theMasters = theComponent.getSelectableMasters();
				boolean isMasterContained = false;
				Iterator iter = theMasters.iterator();
				while (iter.hasNext()) {
					LayoutComponent element = (LayoutComponent) iter.next();
					if (element.getName().equals("ResourceTree")) {
						isMasterContained = true;
						break;
					}
				}
				assertTrue("'ResourceTree' not contained in masters", isMasterContained);
			}
		}
	}

    /**
     * Logs in as the root person and runs the given action class in that session. The session is
     * torn down in finally, so a failed assertion or an exception inside the action still releases
     * it before the error propagates.
     */
    private void processInSession(Class<? extends SimpleActionOp> actionClass) throws IOException,
            MalformedURLException, ServletException {
        Person root = PersonManager.getManager().getRoot();
        ApplicationSession session = ApplicationTestSetup.getApplication().login(root);
        try {
            session.process(ActionFactory.simpleAction(actionClass));
        } finally {
            session.tearDown();
        }
    }
    
    public static Test suite() {
        return DemoSetup.createDemoSetup(TestLiveLayoutRelationManager.class);
    }

    public static void main(String[] argv) {
        Logger.configureStdout();
		// BasicTestCase.SHOW_TIME is switched on only for standalone runs from main, before the
		// suite is built and run.
		BasicTestCase.SHOW_TIME = true;
        TestRunner.run(suite());
    }
}
