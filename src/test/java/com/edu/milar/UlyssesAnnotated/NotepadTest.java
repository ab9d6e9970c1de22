/*
 * Saves notes through the notepad screen reached from the launcher menu. It then checks that they
 * come back when the notepad reopens and when chosen on the notes list.
 */
package com.edu.milar.UlyssesAnnotated;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NotepadTest extends LauncherTest {

    /**
     * Returns the notepad so a test can go on from it; clicking fab is what saves and raises the
     * Note Saved toast.
     */
    private NotepadActivity saveNote(String text) {
        choose(R.id.action_notepad);
        NotepadActivity notepad = follow(main, NotepadActivity.class);
        ((EditText) notepad.findViewById(R.id.EditText1)).setText(text);
        notepad.findViewById(R.id.fab).performClick();
        return notepad;
    }

    @Test
    public void savedNoteIsThereWhenTheNotepadOpensAgain() {
        saveNote("Agenbite of inwit\nKinch");
        assertEquals("Note Saved", ShadowToast.getTextOfLatestToast());

        choose(R.id.action_notepad);
        // Open gives every line back with "\n" after it.
        assertEquals("Agenbite of inwit\nKinch\n", text(follow(main, NotepadActivity.class), R.id.EditText1));
    }

    @Test
    public void notesScreenListsTheSavedNoteAndShowsItWhenTapped() {
        NotepadActivity notepad = saveNote("Agenbite of inwit");
        // fabulous opens the notes list, and follow checks that the list is NoteSelectRan.
        notepad.findViewById(R.id.fabulous).performClick();
        NoteSelectRan notes = follow(notepad, NoteSelectRan.class);

        ListView list = (ListView) notes.findViewById(R.id.notes);
        assertEquals(1, list.getCount());
        assertEquals("Note1.txt", list.getItemAtPosition(0));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The text shows with no trailing newline, since the list screen reads the file as one
        // token.
        assertEquals("Agenbite of inwit", text(notes, R.id.tvNote));
    }
}
