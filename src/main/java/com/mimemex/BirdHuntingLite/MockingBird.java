package com.mimemex.BirdHuntingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Bird sprite whose movement, flapping and hits are driven by the game screens through its
 * fields; it only keeps its bitmap and position and draws the bitmap centred on that position.
 */
public class MockingBird {

	private Bitmap bitmap;
	private int x;
	private int y;
	int speed;
	boolean to_right;
	boolean hit = false;
	// one stone throw per bird object
	boolean hitstone = true;
	int counter_to_die = 0;
	int counter_dead_flap = 0;
	int wings_direction = 0;
	boolean should_change_bitmaps = false;
	boolean should_change_bitmaps_2 = true;
	// vertical zigzag: increasey enables it, zigzag tells whether y is going down to randmove2
	boolean increasey = true;
	boolean zigzag = true;
	int randmove2 = 0;
	// the x at which a stone bird throws its stone
	int rand;

	public MockingBird(Bitmap bitmap, int x, int y) {
		this.bitmap = bitmap;
		this.x = x;
		this.y = y;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int getX() {
		return x;
	}
	public void setX(int x) {
		this.x = x;
	}
	public int getY() {
		return y;
	}
	public void setY(int y) {
		this.y = y;
	}

	/**
	 * x and y are the bitmap's centre. A 40 by 30 bitmap at (100, 100) is drawn from (80, 85). The
	 * halves are integer division, so an odd size puts the extra pixel right of or below the
	 * centre.
	 */
	public void draw(Canvas canvas) {
		canvas.drawBitmap(bitmap, x - (bitmap.getWidth() / 2),
				y - (bitmap.getHeight() / 2), null);
	}
}
