/*
 * Drives Main through the start's helpers and checks the text they read back: the label pair, then
 * either the message or one "word | translation" line per row. Each enter waits until the running
 * search finishes, so screen always reads a settled result.
 */
package com.selrafen.japan.indonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The jobs of the app, run as the start runs them. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	static final String EMPTY = "Ketik kata yang ingin dicari";
	/**
	 * JUnit builds a new MainTest for each test method, so each test starts from its own freshly
	 * set-up activity.
	 */
	Main main = Start.open();

	@Test
	public void opensWithPromptSearchItemAndBanner(){
		assertEquals("Jepang -> Indonesia\n" + EMPTY, Start.screen(main));
		assertTrue(main.searchView.isShown());
		View banner = ((ViewGroup)main.findViewById(R.id.ads)).getChildAt(0);
		assertTrue(banner instanceof AdView);
		float density = main.getResources().getDisplayMetrics().density;
		// At density 2.0 this expects a banner 100 pixels high and 640 wide.
		assertEquals(Math.round(50 * density), banner.getHeight());
		assertEquals(Math.round(320 * density), banner.getWidth());
		// A separate activity is built and destroyed here, so the database it opened must be
		// closed by the time destroy returns.
		Main closed = Robolectric.buildActivity(Main.class).setup().destroy().get();
		assertFalse(closed.database.isOpen());
	}

	@Test
	public void japaneseToIndonesianMatchesKanjiOrRomajiPrefixUpTo35Rows(){
		Start.enter(main, "食");
		assertEquals("Jepang -> Indonesia\n食べる / taberu | makan\n食べ物 / tabemono | makanan", Start.screen(main));
		Start.enter(main, "ta");
		String[] rows = Start.screen(main).split("\n");
		// The label line plus nine rows.
		assertEquals(10, rows.length);
		assertEquals("太陽 / taiyou | matahari", rows[9]);
		Start.enter(main, "%");
		// The label line plus 35 rows, the most a search is expected to show.
		assertEquals(36, Start.screen(main).split("\n").length);
	}

	@Test
	public void swapTurnsLabelsClearsQueryAndCancelsRunningSearch(){
		// The query is set without waiting, so its search may still be pending when swap is
		// clicked.
		main.searchView.setQuery("ta", false);
		Start.enter(main, "swap");
		assertEquals("", main.searchView.getQuery().toString());
		assertEquals(View.GONE, main.lv.getVisibility());
		assertEquals("Indonesia -> Jepang\n" + EMPTY, Start.screen(main));
		Start.enter(main, "swap");
		assertEquals("Jepang -> Indonesia\n" + EMPTY, Start.screen(main));
	}

	@Test
	public void indonesianToJapaneseMatchesOnlyIndonesianPrefix(){
		Start.enter(main, "swap");
		Start.enter(main, "makan");
		assertEquals("Indonesia -> Jepang\nmakan | 食べる / taberu\nmakanan | 食べ物 / tabemono", Start.screen(main));
		Start.enter(main, "ta");
		// Romaji no longer matches in this direction.
		assertEquals("Indonesia -> Jepang\nKata tidak ditemukan", Start.screen(main));
	}

	@Test
	public void unmatchedWordShowsNotFoundAndEmptiedQueryShowsPrompt(){
		Start.enter(main, "ta");
		Start.enter(main, "zzz");
		assertEquals("Jepang -> Indonesia\nKata tidak ditemukan", Start.screen(main));
		assertEquals(View.GONE, main.lv.getVisibility());
		// Clearing the query brings back the prompt, and the list stays hidden.
		Start.enter(main, "");
		assertEquals("Jepang -> Indonesia\n" + EMPTY, Start.screen(main));
		assertEquals(View.GONE, main.lv.getVisibility());
	}
}
