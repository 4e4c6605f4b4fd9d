/*
 * A Swing window that does integer arithmetic on two text fields. Each of the four buttons parses
 * both inputs, computes one operation and writes the result into the answer field and the
 * remainder field. Parse or arithmetic failures open a message dialog and leave both output fields
 * unchanged. The listeners read answer and remainder only when clicked, so those fields may be
 * created after the listeners are registered.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class SimpCalculator extends JFrame {

	private JPanel contentPane;
	private JTextField value1;
	private JTextField value2;
	private JTextField answer;
	private JLabel lblJohnsSuperAdvanced;
	private JButton btnMultiply;
	private JButton btnDivide;
	private JLabel lblR;
	private JTextField remainder;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the event dispatch thread, where Swing components are
		// meant to be created.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					SimpCalculator frame = new SimpCalculator();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public SimpCalculator() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBackground(Color.GRAY);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, a component appears only if setBounds gives it a position and
		// size, so every added component sets its bounds.
		contentPane.setLayout(null);

		value1 = new JTextField();
		value1.setForeground(Color.WHITE);
		value1.setBackground(Color.DARK_GRAY);
		value1.setBounds(6, 37, 166, 112);
		contentPane.add(value1);
		value1.setColumns(10);

		value2 = new JTextField();
		value2.setForeground(Color.WHITE);
		value2.setBackground(Color.DARK_GRAY);
		value2.setColumns(10);
		value2.setBounds(168, 37, 166, 112);
		contentPane.add(value2);

		JButton btnPlus = new JButton("Add");
		btnPlus.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// Integer.parseInt throws NumberFormatException on empty, decimal or non-digit
					// text. The catch then shows a dialog before either output field is written.
					int num1 = Integer.parseInt(value1.getText());
					int num2 = Integer.parseInt(value2.getText());
					// int addition wraps silently on overflow, e.g. 2147483647 + 1 shows
					// -2147483648.
					int ans = num1 + num2;
					answer.setText(Integer.toString(ans));
					// The remainder has meaning only for division, so the other operations
					// overwrite any earlier remainder with N/A.
					remainder.setText("N/A");
				}
				catch(Exception e2)
				{
					JOptionPane.showMessageDialog(null, "Please enter a valid number");
				}
			}
		});
		btnPlus.setBounds(333, 37, 117, 29);
		contentPane.add(btnPlus);

		JButton btnMinus = new JButton("Subtract");
		btnMinus.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
				int num1 = Integer.parseInt(value1.getText());
				int num2 = Integer.parseInt(value2.getText());
				int ans = num1 - num2;
				answer.setText(Integer.toString(ans));
				remainder.setText("N/A");
				}
				catch(Exception e2)
				{
					JOptionPane.showMessageDialog(null, "Use a number, dummy. Its a calculator...");
				}
			}
		});
		btnMinus.setBounds(333, 63, 117, 29);
		contentPane.add(btnMinus);

		// Created after the listeners above refer to it. This works because they read the field
		// only when a button is clicked, which happens after the constructor finishes.
		answer = new JTextField();
		answer.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		answer.setForeground(Color.WHITE);
		answer.setBackground(Color.DARK_GRAY);
		answer.setBounds(82, 202, 214, 55);
		contentPane.add(answer);
		answer.setColumns(10);

		JLabel lblEquals = new JLabel("Equals:");
		lblEquals.setHorizontalAlignment(SwingConstants.CENTER);
		lblEquals.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblEquals.setBounds(18, 217, 69, 25);
		contentPane.add(lblEquals);

		lblJohnsSuperAdvanced = new JLabel("Sam's Super Advanced Calculation Station");
		lblJohnsSuperAdvanced.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblJohnsSuperAdvanced.setBounds(82, 9, 285, 16);
		contentPane.add(lblJohnsSuperAdvanced);

		btnMultiply = new JButton("Multiply");
		btnMultiply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					int num1 = Integer.parseInt(value1.getText());
					int num2 = Integer.parseInt(value2.getText());
					// Multiplication also wraps on overflow without an error, e.g. 65536 * 65536
					// shows 0.
					int ans = num1 * num2;
					answer.setText(Integer.toString(ans));
					remainder.setText("N/A");
					}
					catch(Exception e2)
					{
						JOptionPane.showMessageDialog(null, "Bruh, really? Use numbers");
					}
			}
		});
		btnMultiply.setBounds(333, 90, 117, 29);
		contentPane.add(btnMultiply);

		btnDivide = new JButton("Divide");
		btnDivide.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
				int num1 = Integer.parseInt(value1.getText());
				int num2 = Integer.parseInt(value2.getText());
				// Integer division truncates toward zero and % takes the sign of the dividend: 7
				// and 2 give 3 R 1, -7 and 2 give -3 R -1. A zero divisor throws
				// ArithmeticException, which the same catch turns into the dialog.
				int ans = num1 / num2;
				int rem = num1 % num2;
				answer.setText(Integer.toString(ans));
				remainder.setText(Integer.toString(rem));
				}
				catch(Exception e2)
				{
					JOptionPane.showMessageDialog(null, "Do calculators use calculate anything but numbers? "
							+ "I don't think so. Fix urself.");
				}
			}
		});
		btnDivide.setBounds(333, 119, 117, 29);
		contentPane.add(btnDivide);

		lblR = new JLabel("R");
		lblR.setBounds(318, 221, 16, 16);
		contentPane.add(lblR);

		// Written only by the Divide button with a number. The other buttons set it to N/A, and a
		// failed parse leaves it unchanged.
		remainder = new JTextField();
		remainder.setForeground(Color.WHITE);
		remainder.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		remainder.setColumns(10);
		remainder.setBackground(Color.DARK_GRAY);
		remainder.setBounds(336, 202, 49, 55);
		contentPane.add(remainder);
	}
}
