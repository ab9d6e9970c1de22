/*
 * Builds a list screen from a hard-coded array of headings and, on a tap, hands that row's index
 * to Annotation1Fragment through a fragment replace on R.id.container. onViewCreated fills the
 * ListView field that saveScroll and loadScroll read, and both return early while that field is
 * still null. onPause writes the first visible row into the "scroll" prefs file and onResume reads
 * it back, so a recreated fragment reopens near the row where the list was left. The index sent on
 * tap is the array position, so reordering the array changes which index each heading sends.
 */
package com.edu.milar.UlyssesAnnotated;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Shows a fixed list of annotation headings. Tapping a row swaps the container for
 * Annotation1Fragment at that row's index, and the list's first visible row is kept in shared
 * preferences across pause and resume.
 */
public class AnnotationsFragment extends Fragment {

    /**
     * Assigned only in onViewCreated and null before that, which is what the guards in saveScroll
     * and loadScroll test for. Nothing here clears it, so after the view is destroyed it still
     * refers to the old ListView.
     */
    ListView lvAnnotations;

    /**
     * Only inflates the layout, and the list is wired up later in onViewCreated. attachToRoot is
     * false because the fragment manager adds the returned view to container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_annotations, container, false);
    }

    /**
     * Runs after onCreateView every time the view is created, so the adapter and click listener
     * are rebuilt along with the view.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String[] data;

        // A heading's index in this array is the number its row sends on tap, so inserting or
        // removing an entry shifts every index after it. Some entries contain \n, which the row's
        // TextView shows as a line break. Leading or trailing spaces and leading asterisks are
        // part of the displayed text. Near-identical headings such as "*omphalos" and "omphalos"
        // are separate entries, each with its own index.
        data = new String[] {"Telemachus", "bowl", "razor", "yellow", "ungirdled", "Kinch", "jesuit", "gunrest", "Back to barracks " ,
                "for this", "blood and ouns ", "trouble", "Chrysostomos", "Two strong shrill whistles", "Your absurd name", "Malachi", "Haines",
                "funk", "scutter", "Algy", "Epi oinopa ponton", "Thalatta! Thalatta!", "Kingstown", "Our mighty mother", "his grey searching eyes",
                "hyperborean", "dogsbody", "breeks", "bowsy", "I can't wear them if they are\ngrey", "the Ship", "Connolly Norman", " As he and others see me",
                "skivys", "Lead him not into temptation", "Ursula", "he rage of Caliban", "a symbol . .. of a servant", "oxy", "a guinea",
                "Hellenise it ", "Cranly\"s arm", "Seymour", "Clive Kempthorpe", "Break the news to her gently", "Aubrey", "Ades of Magdalen ",
                "to be debagged", "Matthew Arnold's", "grasshalms", "To ourselves ", "new paganism", "*omphalos", "Bray Head ",
                "I remember only ideas\nand sensations ", "the Mater and Richmond", "hired mute from Lalouette's", "Loyola", "Sassenach",
                "Give up the moody brood", "And no more . .... the brazen cars", "a bowl of bitter waters", "a gaud of amber beads",
                "Royce", "Turko the Terrible", "I am the boy I That can\nenjoy I Invisibility", "Her glass of water .. ..\nthe sacrament ",
                "Liliata rutilantium...\nchorus excipiat", "No, mother. Let me be and let\nme live ", "mosey", "quid . .... guinea",
                "four quid", "*0, won't we have a\nmerry . .... On Coronation day!", "the boat of incense", "Clongowes", "A server of a servant",
                "Janey Mack", "I'm melting . .... candle remarked\nwhen ", "0\nJay", "In nomine . . . Spiritus\nSancti", "mother Grogan", "Mrs Cahill",
                "the fishgods of Dundrum\n. . . weird sisters . . . big wind ", "Mabinogion", "Upanishads", "For old Mary . .... her\npetticoats",
                "collector of prepuces", "tilly", "Silk of the kine . .... poor old\nwoman", "cuckquean", "woman's unclean loins\n. .... serpent's prey",
                " Is there Gaelic on you?", "from the west ", "*Ask nothing .. .. I  give", "Heart of my . .... at your\nfeet", "stony", "Ireland expects . .... do\nhis duty",
                "your national library", "All Ireland is washed by the gulf.\nstream ", "Agenbite of inwit", "Yet here's a spot", "hold.fast", "I blow him out about you",
                "Mulligan .. .. garments", "puce gloves and green boots", "Do I contradict . .... contradict\nmyself ", "Mercurial Malachi",
                "Latin quarter hat", "And going forth he met But\u00ad\nterly ", "ashplant", "leader shoots", "Twelve quid ", "To the secretary of state for\nwar",
                "Martello", "Billy Pitt", "when the French were\non the sea", "omphalos", "Thomas Aquinas", "fifty-five reasons", "Wilde and paradoxes",
                "Japhet in search of a father ", "Elsinore. Thai beetles o'er\nhis base into the sea", "The sea's ruler", "the mailboat ", "the Muglins",
                "a theological interpreta\u00ad\ntion . .... atoned with the father", "l'm the queerest .. .. Goodbye, now, good\u00ad\nbye ",
                "My mother's a jew", "my father's a bird ", "Joseph the joiner", "when I'm making the wine ", "Olivet's breezy",
                "the forty-foot hole", "Mercury's hat", "Three times a day, after meals", "Creation from nothing", "miracles", "a personal God", "free thought",
                "My familiar ", "Now I eat his salt bread ", "I should think you able\nto free yourself. You are your own master",
                "servant of two masters ", " et in unam . .... eccle\u00ad\nsiam ", "a chemistry of stars", "Symbol of the apostles", "the mass for pope Marcellus",
                "behind their chant the vig\u00ad\nilant . .... menaced her heresiarchs ", "Photius", "the brood of mockers", "Arius", "Valentine", "Sabellius", "the stranger",
                "weave the wind", "Michael's ", "Zut! Nom de Dieu! ", " into the hands of German\njews", " Bullock harbour", "five fathoms out there ",
                "when the tide comes in\nabout one ", "It's nine days today", "Westmeath", "Bannon", "garland of grey hair ",
                "crossed himself piously\n. . . and breastbone", "to stew", "that red Carlisle girl, Lily", "rotto", "up the pole",
                "Redheaded women buck like\ngoats ", "My twelfth rib . .... Ueber\u00ad\nmensch ", "He who stealeth . .... to the\nLord",
                "Hom of a bull, hoof of a horse,\nsmile of a Saxon", "The Ship", "Liliata rutilantium", "the priest's grey nimbus . ....\ndressed discreetly",
                "A voice, sweettoned and\nsustained . .... a  seal's ", "Usurper", "Nestor", "Cochrane", "Tarenttun/ Asculum/Pyrrhus ",
                "Fabled by the daughters of memory", "Blake's wings of excess", "the ruin of all space .. . time one livid final flame",
                "gorescarred", "Another victory like that and we are done for", "Armstrong", "the end of Pyrrhus", "Comyn", "*Vico road, Dalkey . . . Kingstown pier",
                "Julius Caesar not been knifed to death", "the infinite possibilities they have ousted", "Or was that only possible which came to pass?",
                "weave, weaver of the wind", "Weep no more . . .\nwatery floor I Through the dear . . . walked the waves ", "Talbot",
                "a movement . . . an actuality of the possible as possible", "*the library of Saint Ge- nevieve . . . dragonscaly folds",
                "a delicate Siamese conned a handbook of strategy", "Thought is the \u2026 form of forms ", "glowlamps", "To Caesar . . . what is God's",
                "Riddle me . . . seeds to sow ", "Hockey", "The cock crew . . . to go to heaven . . . The fox burying . . . hollybush ",
                "Sargent", "Mr Deasy ", "The only true thing in life?", "the fiery Columbanus ", "mortice", "Averroes and Moses Mai-monides",
                "flashing in their mocking mirrors ", "soul of the world", "a darkness shining . . . not comprehend ", "Amor matris: subjective and objective genitive Latin",
                "Halliday Apart from the con-text", "Stuart coins", "snug in their spooncase . . . all the gentiles", "*the scallop of saint James",
                "Symbols too of beauty and of power", "If youth but knew", "Put but money in thy purse", "He knew what money was . . . He made money",
                "French Celt", "Curran", "*McCann", "Fred Ryan", "Temple", "Russell", "Cousins", "Bob Reynolds", "*Koehler", "*Mrs MacKeman", "*Albert Edward, prince of Wales",
                "O'Connell's time", "*the famine in 46", "the orange lodges", "repeal of the union ", "the prelates of your communion . . . as a demagogue",
                "fenians", "Glorious, pious and immortal memory", "The lodge of Diamond . . . true blue bible", "Croppies lie down", "sir John Blackwood ",
                "all Irish, all kings' sons", "Per vias rectos", "the Ards of Down", "Lai the ral . . . road to Dublin ", "*Soft day",
                "the princely presence", "*lord Hastings' Repulse . . . prix de Paris", "his horse Ceylon did win the Grand Prix de Paris ",
                "*Fair Rebel! . . . Even money the favorite: ten to one the field", "thimbleriggers", "clove of orange", "crawsick", "the foot and mouth disease",
                "The way of all our old industries", "Liverpool ring . . . Galway harbour scheme", "European conflagration . . . of the channel",
                "Cassandra", "woman who . . . should be", "Koch's preparation", "Serum and virus", "Percentage of salted horses", "Rinderpest", "Emperor's horses at Murzsteg, lower Austria ",
                "Veterinary surgeons", "Mr Henry Blackwood Price", "England is in the hands of the joss", "The harlot's cry .. . winding sheet", "the sunbeam in which he halted",
                "They sinned against the light", "wanderers on the earth",
                "the Paris stock exchange ", "They swarmed \u2026 the temple", "History . . . trying to awake", "*All human history moves toward one great goal", "A shout in the street",
                "A woman brought sin into the world", "Helen, the runaway .. . war on Troy", "MacMurrough's . . . Breffni", "A woman . . . Parnell low",
                "but not the one sin", "For Ulster will . . . will be right", "Telegraph. Irish Homestead ", "Mr Field, M.P.",
                "a meeting of the cattle-traders' . . . City Arms Hote", "bullockbefriending bard", "Because she never let them in "
        };

        // simple_list_item_1 shows each string in a single TextView, one row per array element, so
        // a row's position equals its index in data.
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, data);
        // The list is looked up from the view passed in rather than from the activity, so the
        // search stays within this fragment's own layout.
        lvAnnotations = view.findViewById(R.id.annotations);
        lvAnnotations.setAdapter(adapter);

        // position is the tapped row's index into data, counted from the top of the adapter. It is
        // not the row's place on screen, so it does not change with scrolling.
        lvAnnotations.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Replacing this fragment in R.id.container takes it off screen, which runs
                // onPause and saves the scroll row before the new fragment shows. No
                // addToBackStack call is made. commit schedules the transaction on the main thread
                // instead of running it at once.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, Annotation1Fragment.newInstance(position))
                        .commit();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // This stores the first visible row while the view still exists, before the fragment
        // leaves the screen.
        saveScroll();
    }

    @Override
    public void onResume()
    {
        // super.onResume runs first, then the list jumps to the stored row. On first launch the
        // key is absent, and the default of 0 leaves the list at the top.
        super.onResume();
        loadScroll();
    }

    /**
     * Stores the ListView's first visible row under key "position" in the private prefs file
     * "scroll". Only one value is kept, and each pause overwrites it.
     */
    public void saveScroll()
    {
        // Returns early if onViewCreated has not yet assigned the list, which would otherwise
        // cause a NullPointerException.
        if (lvAnnotations == null)
            return;

        // getFirstVisiblePosition returns an adapter index, not a pixel offset. A partly
        // scrolled-off row is saved by its index alone, so after restore it sits flush at the top.
        int position = lvAnnotations.getFirstVisiblePosition();
        SharedPreferences pSharedPref = getActivity().getSharedPreferences("scroll",Context.MODE_PRIVATE);
        // apply updates the in-memory prefs at once and writes to disk in the background, so a
        // later loadScroll in the same process reads the new value even before the write finishes.
        pSharedPref.edit().putInt("position", position).apply();
    }

    /**
     * Reads the row that saveScroll stored under the same file name and key, then scrolls the list
     * to it. A missing value gives 0, the top row. As long as data is unchanged, a stored index
     * maps back to the same heading.
     */
    public void loadScroll()
    {
        if (lvAnnotations == null)
            return;

        // The call from onResume runs while the fragment is attached, so getActivity is non-null
        // there. Any other caller must ensure the fragment is attached.
        SharedPreferences prefs = getActivity().getSharedPreferences("scroll", Context.MODE_PRIVATE);
        int position = prefs.getInt("position", 0);
        // setSelection puts that row at the top of the list, the same reference point
        // getFirstVisiblePosition used when the value was saved.
        lvAnnotations.setSelection(position);
    }
}
