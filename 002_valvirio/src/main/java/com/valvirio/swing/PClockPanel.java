package com.valvirio.swing;

import com.valvirio.util.LAFUtilities;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Clock face that shows a time with hour and minute hands, and the second hand when asked for.
 * Without a time only the face is drawn; a disabled clock is drawn in grey.
 */
public class PClockPanel extends PPanel {

	protected Date time = null;
	protected boolean showSeconds;

	/**
	 * Length of the period that starts at the time, in milliseconds; 0 when the clock shows a
	 * single time.
	 */
	protected long period = 0;

	public PClockPanel(boolean showSeconds) {
		super();
		this.showSeconds = showSeconds;
		setPreferredSize(new Dimension(100, 100));
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
		repaint();
	}

	public long getPeriod() {
		return period;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		g2.addRenderingHints(LAFUtilities.getRenderHints());

		int size = Math.min(getWidth(), getHeight()) - 10;
		if (size <= 0) {
			g2.dispose();
			return;
		}
		int cx = getWidth() / 2;
		int cy = getHeight() / 2;
		int radius = size / 2;
		Color color = isEnabled() ? getForeground() : Color.GRAY;

		g2.setColor(color);
		g2.drawOval(cx - radius, cy - radius, size, size);
		// a tick for each hour
		for (int hour = 0; hour < 12; hour++) {
			double angle = Math.toRadians(hour * 30);
			g2.drawLine(cx + (int) (Math.sin(angle) * radius * 0.85), cy - (int) (Math.cos(angle) * radius * 0.85),
					cx + (int) (Math.sin(angle) * radius), cy - (int) (Math.cos(angle) * radius));
		}

		if (time != null) {
			Calendar cal = new GregorianCalendar();
			cal.setTime(time);
			int minutes = cal.get(Calendar.MINUTE);
			int seconds = cal.get(Calendar.SECOND);
			g2.setStroke(new BasicStroke(3));
			drawHand(g2, cx, cy, radius * 0.5, (cal.get(Calendar.HOUR) + minutes / 60.0) * 30);
			g2.setStroke(new BasicStroke(2));
			drawHand(g2, cx, cy, radius * 0.75, (minutes + seconds / 60.0) * 6);
			if (showSeconds) {
				g2.setStroke(new BasicStroke(1));
				drawHand(g2, cx, cy, radius * 0.8, seconds * 6);
			}
		}
		g2.dispose();
	}

	/**
	 * Draws a hand from the centre at the given angle in degrees, clockwise from twelve.
	 */
	private void drawHand(Graphics2D g2, int cx, int cy, double length, double degrees) {
		double angle = Math.toRadians(degrees);
		g2.drawLine(cx, cy, cx + (int) (Math.sin(angle) * length), cy - (int) (Math.cos(angle) * length));
	}
}
