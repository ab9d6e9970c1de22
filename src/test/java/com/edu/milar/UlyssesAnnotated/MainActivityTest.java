/*
 * Drives the launcher's menu and checks what the reading screens show. It covers which fragment
 * fills the container, the chapter text and its coloured phrases, and scroll and list positions
 * kept across screen changes. It also covers phrase search leading to annotations and the full
 * annotation list. Each helper chooses a menu item first, so every step starts from a freshly made
 * fragment.
 */
package com.edu.milar.UlyssesAnnotated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends LauncherTest {

    @Test
    public void startShowsTheMainMenuAndTheMenuOpensEveryScreen() {
        assertTrue(shown() instanceof MainMenuFragment);
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        assertEquals("UlyssesAnnotated", toolbar.getTitle().toString());
        Menu menu = toolbar.getMenu();
        // Eight items, one for each case that onOptionsItemSelected handles.
        assertEquals(8, menu.size());

        choose(R.id.action_nestor);
        assertTrue(shown() instanceof NestorFragment);
        choose(R.id.action_annotations);
        assertTrue(shown() instanceof AnnotationsFragment);
        choose(R.id.action_main_menu);
        assertTrue(shown() instanceof MainMenuFragment);
        choose(R.id.action_notepad);
        // follow only checks the intent's target and starts that activity; main stays the activity
        // whose menu the next choose uses.
        follow(main, NotepadActivity.class);
        choose(R.id.action_dictionary);
        follow(main, DictionaryActivity.class);
        choose(R.id.action_oxford_dictionary);
        follow(main, OxfordDictionary.class);
    }

    @Test
    public void chaptersScreenShows() {
        choose(R.id.action_chapters);
        assertTrue(shown() instanceof ChaptersFragment);
        assertEquals("Chapters", ((TextView) shown().getView()).getText().toString());
    }

    @Test
    public void chapterShowsWithListedPhrasesInBlack() {
        choose(R.id.action_nestor);
        Spanned chapter = (Spanned) ((TextView) main.findViewById(R.id.tvProteus)).getText();
        String text = chapter.toString();
        assertTrue(text.startsWith("Nestor.\n—You, Cochrane, what city sent for him?\n\n—Tarentum, sir."));

        // Asks for spans over the first character of the first Cochrane: there must be exactly
        // one, and it must be black.
        ForegroundColorSpan[] listed = chapter.getSpans(text.indexOf("Cochrane"), text.indexOf("Cochrane") + 1, ForegroundColorSpan.class);
        assertEquals(1, listed.length);
        assertEquals(Color.BLACK, listed[0].getForegroundColor());
        // Stephen must carry no colour span, so colour marks only some phrases rather than the
        // whole text.
        assertEquals(0, chapter.getSpans(text.indexOf("Stephen"), text.indexOf("Stephen") + 1, ForegroundColorSpan.class).length);
    }

    @Test
    public void readingAndListPositionsSavedOnPauseAreBackOnResume() {
        choose(R.id.action_nestor);
        // Each choose builds a new fragment, so for 700 to come back later it must be saved when
        // this fragment is replaced and then set on the new view.
        main.findViewById(R.id.tvProteus).setScrollY(700);
        choose(R.id.action_annotations);
        ((ListView) main.findViewById(R.id.annotations)).setSelection(100);
        idle();
        choose(R.id.action_nestor);
        assertEquals(700, main.findViewById(R.id.tvProteus).getScrollY());
        choose(R.id.action_annotations);
        assertEquals(100, ((ListView) main.findViewById(R.id.annotations)).getFirstVisiblePosition());
    }

    /**
     * Starts from a fresh chapter screen every time, so one search leaves no state behind for the
     * next.
     */
    private void search(String phrase) {
        choose(R.id.action_nestor);
        ((EditText) main.findViewById(R.id.et)).setText(phrase);
        main.findViewById(R.id.btnSearch).performClick();
        idle();
    }

    @Test
    public void listedPhraseOpensItsAnnotation() {
        search("Cochrane");
        // Cochrane opens annotation 180 and the phrase below opens annotation 290, both shown in
        // tvChat.
        assertEquals(main.getString(R.string.annotation180), text(main, R.id.tvChat));
        search("she never let them in");
        assertEquals(main.getString(R.string.annotation290), text(main, R.id.tvChat));
    }

    @Test
    public void anythingButAnExactListedPhraseToasts() {
        // Matching is exact: empty text, a different case or a trailing space each keep the
        // chapter screen and raise the toast.
        for (String phrase : new String[] {"", "cochrane", "Cochrane "}) {
            search(phrase);
            assertTrue(shown() instanceof NestorFragment);
            assertEquals("Check your spelling", ShadowToast.getTextOfLatestToast());
        }
    }

    private void tapRow(int position) {
        choose(R.id.action_annotations);
        ListView list = (ListView) main.findViewById(R.id.annotations);
        // Passes the adapter's own row view and uses the position as the row id too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    @Test
    public void everyRowOpensTheAnnotationOfItsNumberScrollable() {
        choose(R.id.action_annotations);
        // 291 rows, numbered 0 to 290, so row n maps to the string resource named annotation
        // followed by n.
        assertEquals(291, ((ListView) main.findViewById(R.id.annotations)).getAdapter().getCount());
        for (int n = 0; n <= 290; n++) {
            tapRow(n);
            // Finds the string by name; for a missing annotation getIdentifier gives id 0, which
            // makes getString throw and fails the test.
            String annotation = main.getResources().getString(main.getResources().getIdentifier("annotation" + n, "string", main.getPackageName()));
            assertEquals("annotation" + n, annotation, text(main, R.id.tvChat));
            assertTrue(((TextView) main.findViewById(R.id.tvChat)).getMovementMethod() instanceof ScrollingMovementMethod);
            // For rows 179 to 185, Annotation2Fragment.newInstance(n) is also put in directly.
            // commitNow applies it at once, so no idle is needed before reading the text.
            if (n >= 179 && n <= 185) {
                main.getSupportFragmentManager().beginTransaction().replace(R.id.container, Annotation2Fragment.newInstance(n)).commitNow();
                assertEquals("annotation" + n, annotation, text(main, R.id.tvChat));
            }
        }
    }

    @Test
    public void nestorAnnotationsScreenShowsTheChaptersAnnotation() {
        choose(R.id.action_annotation_nestor);
        assertTrue(shown() instanceof AnnotationNestorFragment);
        assertEquals(main.getString(R.string.annotation179), ((TextView) shown().getView()).getText().toString());
    }
}
