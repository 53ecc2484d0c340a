/*
 * Replaces the model of the HTMLTree this command runs on with a freshly built demo tree.
 */
package test.com.top_logic.demo.mig.html;

import com.top_logic.basic.config.InstantiationContext;
import com.top_logic.demo.layout.demo.DemoTreeModelBuilder;
import com.top_logic.layout.DisplayContext;
import com.top_logic.layout.tree.model.TreeModelCompatibility;
import com.top_logic.mig.html.HTMLTree;
import com.top_logic.mig.html.layout.LayoutComponent;
import com.top_logic.tool.boundsec.AbstractCommandHandler;
import com.top_logic.tool.boundsec.CommandHandler;
import com.top_logic.tool.boundsec.HandlerResult;

import java.util.Map;

/**
 * {@link CommandHandler} that sets a new model in the tree it is contained in.
 */
public class SetNewModelCommand extends AbstractCommandHandler {

	public SetNewModelCommand(InstantiationContext context, CommandHandler.Config config) {
		super(context, config);
	}

	/**
	 * {@link HandlerResult#DEFAULT_RESULT}.
	 */
	@Override
	public HandlerResult handleCommand(DisplayContext aContext, LayoutComponent aComponent, Object model,
			Map<String, Object> someArguments) {
		// The builder's static model state is reset before building, so getModel starts from the
		// reset state.
		DemoTreeModelBuilder.resetModel();
		HTMLTree tree = (HTMLTree) aComponent;
		// No business model is passed, so the tree component is the builder's only input. The
		// builder's result is adapted by TreeModelCompatibility before it becomes the tree's
		// model.
		Object newModel = new DemoTreeModelBuilder().getModel(null, tree);
		tree.setModel(TreeModelCompatibility.asTreeModel(newModel));
		return HandlerResult.DEFAULT_RESULT;
	}

}
