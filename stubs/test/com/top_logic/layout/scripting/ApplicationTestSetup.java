package test.com.top_logic.layout.scripting;

import com.top_logic.knowledge.wrap.person.Person;
import com.top_logic.layout.scripting.runtime.ApplicationSession;
import com.top_logic.mig.html.layout.MainLayout;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import junit.extensions.TestSetup;
import junit.framework.Test;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Stand-in for the platform's application under test: sessions on its main layout file.
 */
public class ApplicationTestSetup extends TestSetup {

	private static ApplicationTestSetup application;

	private final String layoutFile;

	public ApplicationTestSetup(Test test, String layoutFile) {
		super(test);
		this.layoutFile = layoutFile;
	}

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// In this stub, setup only records this object as the current application; nothing is
		// started.
		application = this;
	}

	public static ApplicationTestSetup getApplication() {
		return application;
	}

	public ApplicationSession login(Person person) throws IOException {
		// Each login parses the layout file again, so each session gets its own component objects.
		return login(person, parse(new File(layoutFile).toURI().toString()));
	}

	public ApplicationSession login(Person person, Document definition) throws IOException {
		try {
			return new ApplicationSession(person, new MainLayout(definition.getDocumentElement()));
		} catch (ReflectiveOperationException ex) {
			throw new IOException(ex);
		}
	}

	/**
	 * The layout "SimpleName.xml" beside the class on the classpath.
	 */
	public static Document loadLayoutDefinition(Class<?> type) throws IOException {
		return parse(type.getResource(type.getSimpleName() + ".xml").toString());
	}

	private static Document parse(String uri) throws IOException {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(uri);
		} catch (ParserConfigurationException | SAXException ex) {
			throw new IOException(ex);
		}
	}

}
