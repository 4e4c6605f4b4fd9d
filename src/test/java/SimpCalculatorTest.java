/*
 * Each test builds a fresh SimpCalculator on the event thread, reaches its four private text
 * fields by reflection, and drives it by typing into the two value fields and clicking buttons
 * found by their label. Field writes and clicks go through invokeAndWait, so they run on the event
 * thread in order. Input the frame rejects opens a modal message dialog, which clickForMessage
 * finds, reads and closes. assertShows checks the answer and remainder fields, and tearDown
 * disposes the frame after each test.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the real frame as main builds it: types into its own fields and clicks its buttons on
 * the Swing event thread. Needs a display; on a headless machine run it under xvfb-run.
 */
public class SimpCalculatorTest {

	/**
	 * Divide is expected to show this same text both for a number that is not whole and for a zero
	 * divisor.
	 */
	private static final String DIVIDE_MESSAGE =
			"Do calculators use calculate anything but numbers? I don't think so. Fix urself.";

	private SimpCalculator frame;
	private JTextField value1;
	private JTextField value2;
	private JTextField answer;
	private JTextField remainder;

	@Before
	public void setUp() throws Exception {
		// invokeAndWait returns only after frame is assigned, so the reflective lookups below see
		// the built frame.
		SwingUtilities.invokeAndWait(() -> frame = new SimpCalculator());
		value1 = field("value1");
		value2 = field("value2");
		answer = field("answer");
		remainder = field("remainder");
	}

	@After
	public void tearDown() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	@Test
	public void addShowsSumAndNoRemainder() throws Exception {
		calculate("7", "2", "Add");
		assertShows("9", "N/A");
	}

	@Test
	public void subtractShowsDifferenceAndNoRemainder() throws Exception {
		calculate("7", "2", "Subtract");
		assertShows("5", "N/A");
	}

	@Test
	public void multiplyShowsProductAndNoRemainder() throws Exception {
		calculate("7", "2", "Multiply");
		assertShows("14", "N/A");
	}

	@Test
	public void divideShowsQuotientAndRemainder() throws Exception {
		calculate("7", "2", "Divide");
		assertShows("3", "1");
	}

	@Test
	public void numberThatIsNotWholeShowsEachButtonsMessageAndKeepsLastResult() throws Exception {
		// Dividing 7 by 2 first leaves answer 3 and remainder 1, so the final assertShows proves
		// that rejected input keeps that result.
		calculate("7", "2", "Divide");
		type("7", "2.5");
		assertEquals("Please enter a valid number", clickForMessage("Add"));
		assertEquals("Use a number, dummy. Its a calculator...", clickForMessage("Subtract"));
		assertEquals("Bruh, really? Use numbers", clickForMessage("Multiply"));
		assertEquals(DIVIDE_MESSAGE, clickForMessage("Divide"));
		assertShows("3", "1");
	}

	@Test
	public void divisionByZeroShowsMessageAndKeepsLastResult() throws Exception {
		calculate("7", "2", "Divide");
		type("7", "0");
		assertEquals(DIVIDE_MESSAGE, clickForMessage("Divide"));
		assertShows("3", "1");
	}

	/**
	 * Reads a private field by its declared name; a wrong name throws NoSuchFieldException, which
	 * fails the test in setUp.
	 */
	private JTextField field(String name) throws Exception {
		Field field = SimpCalculator.class.getDeclaredField(name);
		field.setAccessible(true);
		return (JTextField) field.get(frame);
	}

	/**
	 * Searches only the direct children of the content pane for an exact label match, so a button
	 * inside a nested panel would not be found.
	 */
	private JButton button(String text) {
		for (Component component : frame.getContentPane().getComponents()) {
			if (component instanceof JButton && text.equals(((JButton) component).getText())) {
				return (JButton) component;
			}
		}
		throw new AssertionError("No button " + text);
	}

	private void type(String first, String second) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			value1.setText(first);
			value2.setText(second);
		});
	}

	private void calculate(String first, String second, String operation) throws Exception {
		type(first, second);
		// doClick runs the action listeners before returning, so the result is in the fields once
		// invokeAndWait returns.
		SwingUtilities.invokeAndWait(() -> button(operation).doClick());
	}

	// The message dialog is modal and holds the event thread inside the click, so the click is
	// queued, and the dialog is found among the windows, read and closed from here.
	private Object clickForMessage(String operation) throws Exception {
		SwingUtilities.invokeLater(() -> button(operation).doClick());
		// Polls 250 times with a 20 ms pause, about five seconds, before failing.
		for (int tries = 0; tries < 250; tries++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					Object[] message = new Object[1];
					SwingUtilities.invokeAndWait(() -> {
						// Takes the first component of the dialog's content pane as the
						// JOptionPane, and disposing the dialog lets the queued click return.
						message[0] = ((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage();
						window.dispose();
					});
					return message[0];
				}
			}
			Thread.sleep(20);
		}
		throw new AssertionError("No message dialog after clicking " + operation);
	}

	private void assertShows(String equals, String r) throws Exception {
		// Lets every queued click finish before the fields are read.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(equals, answer.getText());
		assertEquals(r, remainder.getText());
	}
}
