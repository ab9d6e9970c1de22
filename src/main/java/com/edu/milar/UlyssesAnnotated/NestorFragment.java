/*
 * Shows one long chapter text in a scrolling TextView with a fixed list of phrases wrapped in
 * black font tags, and turns a typed phrase into a matching annotation screen. After the layout is
 * inflated, onViewCreated binds the three views and calls highlight, which registers the search
 * button and then renders the marked-up text. A search compares the box's text against the same
 * phrase array used for marking, and the array index, offset by 179, picks the annotation number
 * passed to Annotation1Fragment, which replaces what is in the container. The text view's vertical
 * scroll offset is written to shared preferences when the fragment pauses and read back when it
 * resumes.
 */
package com.edu.milar.UlyssesAnnotated;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The three view fields are filled in onViewCreated and are null before it; the scroll methods
 * check tvNestor for that reason, while highlight runs only after binding and uses the fields
 * directly.
 */
public class NestorFragment extends Fragment {
    /**
     * Holds the rendered chapter text; besides highlight, saveScroll and loadScroll read and set
     * its scroll offset.
     */
    TextView tvNestor;
    /**
     * Receives the click listener set in highlight; no other code here touches it.
     */
    private Button btnSearch;
    /**
     * Read on every button click, and its current text is the search term.
     */
    private EditText etSearch;



    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay; nothing is set here because all the state depends on the view.
     */
    public NestorFragment(){

    }

    /**
     * Only inflates the layout; the view lookups wait for onViewCreated, which receives the view
     * returned here.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing container still lets the root's layout parameters be resolved
        // against it.
        return inflater.inflate(R.layout.fragment_nestor, container, false);
    }

    /**
     * Called with the view returned by onCreateView, which is why the lookups live here and not in
     * the constructor.
     */
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        // The superclass runs first so the framework's own handling is done before the fields are
        // filled.
        super.onViewCreated(v, savedInstanceState);

        // findViewById returns null when an id is absent from the inflated layout, and highlight
        // uses all three results without a check, so the ids tvProteus, btnSearch and et must each
        // exist in fragment_nestor.
        tvNestor = v.findViewById(R.id.tvProteus);
        btnSearch = v.findViewById(R.id.btnSearch);
        etSearch = v.findViewById(R.id.et);

        // Must follow the three lookups, since highlight sets the listener on btnSearch and the
        // text on tvNestor. It runs each time a view is created, and it rebuilds the text from the
        // literal every time, so tags never pile up from one call to the next.
        highlight();
    }

    /**
     * Works in two stages that share one phrase array: first the search listener is bound to that
     * array, then the same phrases are tagged in the text, which is parsed as HTML and shown.
     * Everything is local except the listener, which keeps the array alive for as long as the
     * button holds it.
     */
    private void highlight() {

        // Plain text, with newlines ending lines and blank lines between paragraphs. It is
        // reassigned in the tagging loop, so the listener cannot capture it, and the listener only
        // needs the phrase array anyway. Curly apostrophes and dashes are stored as typed, and a
        // phrase is tagged only where its characters match these exactly.
        String strToHighlight = "Nestor.\n" +
                "—You, Cochrane, what city sent for him?\n" +
                "\n" +
                "—Tarentum, sir.\n" +
                "\n" +
                "—Very good. Well?\n" +
                "\n" +
                "—There was a battle, sir.\n" +
                "\n" +
                "—Very good. Where?\n" +
                "\n" +
                "The boy’s blank face asked the blank window.\n" +
                "\n" +
                "Fabled by the daughters of memory. And yet it was in some way if not as memory fabled it. A phrase, then, of impatience, thud of Blake’s wings of excess. I hear the ruin of all space, shattered glass and toppling masonry, and time one livid final flame. What’s left us then?\n" +
                "\n" +
                "—I forget the place, sir. 279 B. C.\n" +
                "\n" +
                "—Asculum, Stephen said, glancing at the name and date in the gorescarred book.\n" +
                "\n" +
                "—Yes, sir. And he said: Another victory like that and we are done for.\n" +
                "\n" +
                "That phrase the world had remembered. A dull ease of the mind. From a hill above a corpsestrewn plain a general speaking to his officers, leaned upon his spear. Any general to any officers. They lend ear.\n" +
                "\n" +
                "—You, Armstrong, Stephen said. What was the end of Pyrrhus?\n" +
                "\n" +
                "—End of Pyrrhus, sir?\n" +
                "\n" +
                "—I know, sir. Ask me, sir, Comyn said.\n" +
                "\n" +
                "—Wait. You, Armstrong. Do you know anything about Pyrrhus?\n" +
                "\n" +
                "A bag of figrolls lay snugly in Armstrong’s satchel. He curled them between his palms at whiles and swallowed them softly. Crumbs adhered to the tissue of his lips. A sweetened boy’s breath. Welloff people, proud that their eldest son was in the navy. Vico Road, Dalkey.\n" +
                "\n" +
                "—Pyrrhus, sir? Pyrrhus, a pier.\n" +
                "\n" +
                "All laughed. Mirthless high malicious laughter. Armstrong looked round at his classmates, silly glee in profile. In a moment they will laugh more loudly, aware of my lack of rule and of the fees their papas pay.\n" +
                "\n" +
                "—Tell me now, Stephen said, poking the boy’s shoulder with the book, what is a pier.\n" +
                "\n" +
                "—A pier, sir, Armstrong said. A thing out in the water. A kind of a bridge. Kingstown pier, sir.\n" +
                "\n" +
                "Some laughed again: mirthless but with meaning. Two in the back bench whispered. Yes. They knew: had never learned nor ever been innocent. All. With envy he watched their faces: Edith, Ethel, Gerty, Lily. Their likes: their breaths, too, sweetened with tea and jam, their bracelets tittering in the struggle.\n" +
                "\n" +
                "—Kingstown pier, Stephen said. Yes, a disappointed bridge.\n" +
                "\n" +
                "The words troubled their gaze.\n" +
                "\n" +
                "—How, sir? Comyn asked. A bridge is across a river.\n" +
                "\n" +
                "For Haines’s chapbook. No-one here to hear. Tonight deftly amid wild drink and talk, to pierce the polished mail of his mind. What then? A jester at the court of his master, indulged and disesteemed, winning a clement master’s praise. Why had they chosen all that part? Not wholly for the smooth caress. For them too history was a tale like any other too often heard, their land a pawnshop.\n" +
                "\n" +
                "Had Pyrrhus not fallen by a beldam’s hand in Argos or Julius Caesar not been knifed to death. They are not to be thought away. Time has branded them and fettered they are lodged in the room of the infinite possibilities they have ousted. But can those have been possible seeing that they never were? Or was that only possible which came to pass? Weave, weaver of the wind.\n" +
                "\n" +
                "—Tell us a story, sir.\n" +
                "\n" +
                "—O, do, sir. A ghoststory.\n" +
                "\n" +
                "—Where do you begin in this? Stephen asked, opening another book.\n" +
                "\n" +
                "—Weep no more, Comyn said.\n" +
                "\n" +
                "—Go on then, Talbot.\n" +
                "\n" +
                "—And the story, sir?\n" +
                "\n" +
                "—After, Stephen said. Go on, Talbot.\n" +
                "\n" +
                "A swarthy boy opened a book and propped it nimbly under the breastwork of his satchel. He recited jerks of verse with odd glances at the text:\n" +
                "\n" +
                "     —Weep no more, woful shepherds, weep no more\n" +
                "     For Lycidas, your sorrow, is not dead,\n" +
                "     Sunk though he be beneath the watery floor...\n" +
                "It must be a movement then, an actuality of the possible as possible. Aristotle’s phrase formed itself within the gabbled verses and floated out into the studious silence of the library of Saint Genevieve where he had read, sheltered from the sin of Paris, night by night. By his elbow a delicate Siamese conned a handbook of strategy. Fed and feeding brains about me: under glowlamps, impaled, with faintly beating feelers: and in my mind’s darkness a sloth of the underworld, reluctant, shy of brightness, shifting her dragon scaly folds. Thought is the thought of thought. Tranquil brightness. The soul is in a manner all that is: the soul is the form of forms. Tranquility sudden, vast, candescent: form of forms.\n" +
                "\n" +
                "Talbot repeated:\n" +
                "\n" +
                "     —Through the dear might of Him that walked the waves,\n" +
                "     Through the dear might...\n" +
                "—Turn over, Stephen said quietly. I don’t see anything.\n" +
                "\n" +
                "—What, sir? Talbot asked simply, bending forward.\n" +
                "\n" +
                "His hand turned the page over. He leaned back and went on again, having just remembered. Of him that walked the waves. Here also over these craven hearts his shadow lies and on the scoffer’s heart and lips and on mine. It lies upon their eager faces who offered him a coin of the tribute. To Caesar what is Caesar’s, to God what is God’s. A long look from dark eyes, a riddling sentence to be woven and woven on the church’s looms. Ay.\n" +
                "\n" +
                "     Riddle me, riddle me, randy ro.\n" +
                "     My father gave me seeds to sow.\n" +
                "Talbot slid his closed book into his satchel.\n" +
                "\n" +
                "—Have I heard all? Stephen asked.\n" +
                "\n" +
                "—Yes, sir. Hockey at ten, sir.\n" +
                "\n" +
                "—Half day, sir. Thursday.\n" +
                "\n" +
                "—Who can answer a riddle? Stephen asked.\n" +
                "\n" +
                "They bundled their books away, pencils clacking, pages rustling. Crowding together they strapped and buckled their satchels, all gabbling gaily:\n" +
                "\n" +
                "—A riddle, sir? Ask me, sir.\n" +
                "\n" +
                "—O, ask me, sir.\n" +
                "\n" +
                "—A hard one, sir.\n" +
                "\n" +
                "—This is the riddle, Stephen said:\n" +
                "\n" +
                "     The cock crew,\n" +
                "     The sky was blue:\n" +
                "     The bells in heaven\n" +
                "     Were striking eleven.\n" +
                "     ’Tis time for this poor soul\n" +
                "     To go to heaven.\n" +
                "What is that?\n" +
                "\n" +
                "—What, sir?\n" +
                "\n" +
                "—Again, sir. We didn’t hear.\n" +
                "\n" +
                "Their eyes grew bigger as the lines were repeated. After a silence Cochrane said:\n" +
                "\n" +
                "—What is it, sir? We give it up.\n" +
                "\n" +
                "Stephen, his throat itching, answered:\n" +
                "\n" +
                "—The fox burying his grandmother under a hollybush.\n" +
                "\n" +
                "He stood up and gave a shout of nervous laughter to which their cries echoed dismay.\n" +
                "\n" +
                "A stick struck the door and a voice in the corridor called:\n" +
                "\n" +
                "—Hockey!\n" +
                "\n" +
                "They broke asunder, sidling out of their benches, leaping them. Quickly they were gone and from the lumberroom came the rattle of sticks and clamour of their boots and tongues.\n" +
                "\n" +
                "Sargent who alone had lingered came forward slowly, showing an open copybook. His tangled hair and scraggy neck gave witness of unreadiness and through his misty glasses weak eyes looked up pleading. On his cheek, dull and bloodless, a soft stain of ink lay, dateshaped, recent and damp as a snail’s bed.\n" +
                "\n" +
                "He held out his copybook. The word Sums was written on the headline. Beneath were sloping figures and at the foot a crooked signature with blind loops and a blot. Cyril Sargent: his name and seal.\n" +
                "\n" +
                "—Mr Deasy told me to write them out all again, he said, and show them to you, sir.\n" +
                "\n" +
                "Stephen touched the edges of the book. Futility.\n" +
                "\n" +
                "—Do you understand how to do them now? he asked.\n" +
                "\n" +
                "—Numbers eleven to fifteen, Sargent answered. Mr Deasy said I was to copy them off the board, sir.\n" +
                "\n" +
                "—Can you do them yourself? Stephen asked.\n" +
                "\n" +
                "—No, sir.\n" +
                "\n" +
                "Ugly and futile: lean neck and tangled hair and a stain of ink, a snail’s bed. Yet someone had loved him, borne him in her arms and in her heart. But for her the race of the world would have trampled him underfoot, a squashed boneless snail. She had loved his weak watery blood drained from her own. Was that then real? The only true thing in life? His mother’s prostrate body the fiery Columbanus in holy zeal bestrode. She was no more: the trembling skeleton of a twig burnt in the fire, an odour of rosewood and wetted ashes. She had saved him from being trampled underfoot and had gone, scarcely having been. A poor soul gone to heaven: and on a heath beneath winking stars a fox, red reek of rapine in his fur, with merciless bright eyes scraped in the earth, listened, scraped up the earth, listened, scraped and scraped.\n" +
                "\n" +
                "Sitting at his side Stephen solved out the problem. He proves by algebra that Shakespeare’s ghost is Hamlet’s grandfather. Sargent peered askance through his slanted glasses. Hockeysticks rattled in the lumberroom: the hollow knock of a ball and calls from the field.\n" +
                "\n" +
                "Across the page the symbols moved in grave morrice, in the mummery of their letters, wearing quaint caps of squares and cubes. Give hands, traverse, bow to partner: so: imps of fancy of the Moors. Gone too from the world, Averroes and Moses Maimonides, dark men in mien and movement, flashing in their mocking mirrors the obscure soul of the world, a darkness shining in brightness which brightness could not comprehend.\n" +
                "\n" +
                "—Do you understand now? Can you work the second for yourself?\n" +
                "\n" +
                "—Yes, sir.\n" +
                "\n" +
                "In long shaky strokes Sargent copied the data. Waiting always for a word of help his hand moved faithfully the unsteady symbols, a faint hue of shame flickering behind his dull skin. Amor matris: subjective and objective genitive. With her weak blood and wheysour milk she had fed him and hid from sight of others his swaddling bands.\n" +
                "\n" +
                "Like him was I, these sloping shoulders, this gracelessness. My childhood bends beside me. Too far for me to lay a hand there once or lightly. Mine is far and his secret as our eyes. Secrets, silent, stony sit in the dark palaces of both our hearts: secrets weary of their tyranny: tyrants, willing to be dethroned.\n" +
                "\n" +
                "The sum was done.\n" +
                "\n" +
                "—It is very simple, Stephen said as he stood up.\n" +
                "\n" +
                "—Yes, sir. Thanks, Sargent answered.\n" +
                "\n" +
                "He dried the page with a sheet of thin blottingpaper and carried his copybook back to his bench.\n" +
                "\n" +
                "—You had better get your stick and go out to the others, Stephen said as he followed towards the door the boy’s graceless form.\n" +
                "\n" +
                "—Yes, sir.\n" +
                "\n" +
                "In the corridor his name was heard, called from the playfield.\n" +
                "\n" +
                "—Sargent!\n" +
                "\n" +
                "—Run on, Stephen said. Mr Deasy is calling you.\n" +
                "\n" +
                "He stood in the porch and watched the laggard hurry towards the scrappy field where sharp voices were in strife. They were sorted in teams and Mr Deasy came away stepping over wisps of grass with gaitered feet. When he had reached the schoolhouse voices again contending called to him. He turned his angry white moustache.\n" +
                "\n" +
                "—What is it now? he cried continually without listening.\n" +
                "\n" +
                "—Cochrane and Halliday are on the same side, sir, Stephen said.\n" +
                "\n" +
                "—Will you wait in my study for a moment, Mr Deasy said, till I restore order here.\n" +
                "\n" +
                "And as he stepped fussily back across the field his old man’s voice cried sternly:\n" +
                "\n" +
                "—What is the matter? What is it now?\n" +
                "\n" +
                "Their sharp voices cried about him on all sides: their many forms closed round him, the garish sunshine bleaching the honey of his illdyed head.\n" +
                "\n" +
                "Stale smoky air hung in the study with the smell of drab abraded leather of its chairs. As on the first day he bargained with me here. As it was in the beginning, is now. On the sideboard the tray of Stuart coins, base treasure of a bog: and ever shall be. And snug in their spooncase of purple plush, faded, the twelve apostles having preached to all the gentiles: world without end.\n" +
                "\n" +
                "A hasty step over the stone porch and in the corridor. Blowing out his rare moustache Mr Deasy halted at the table.\n" +
                "\n" +
                "—First, our little financial settlement, he said.\n" +
                "\n" +
                "He brought out of his coat a pocketbook bound by a leather thong. It slapped open and he took from it two notes, one of joined halves, and laid them carefully on the table.\n" +
                "\n" +
                "—Two, he said, strapping and stowing his pocketbook away.\n" +
                "\n" +
                "And now his strongroom for the gold. Stephen’s embarrassed hand moved over the shells heaped in the cold stone mortar: whelks and money cowries and leopard shells: and this, whorled as an emir’s turban, and this, the scallop of saint James. An old pilgrim’s hoard, dead treasure, hollow shells.\n" +
                "\n" +
                "A sovereign fell, bright and new, on the soft pile of the tablecloth.\n" +
                "\n" +
                "—Three, Mr Deasy said, turning his little savingsbox about in his hand. These are handy things to have. See. This is for sovereigns. This is for shillings. Sixpences, halfcrowns. And here crowns. See.\n" +
                "\n" +
                "He shot from it two crowns and two shillings.\n" +
                "\n" +
                "—Three twelve, he said. I think you’ll find that’s right.\n" +
                "\n" +
                "—Thank you, sir, Stephen said, gathering the money together with shy haste and putting it all in a pocket of his trousers.\n" +
                "\n" +
                "—No thanks at all, Mr Deasy said. You have earned it.\n" +
                "\n" +
                "Stephen’s hand, free again, went back to the hollow shells. Symbols too of beauty and of power. A lump in my pocket: symbols soiled by greed and misery.\n" +
                "\n" +
                "—Don’t carry it like that, Mr Deasy said. You’ll pull it out somewhere and lose it. You just buy one of these machines. You’ll find them very handy.\n" +
                "\n" +
                "Answer something.\n" +
                "\n" +
                "—Mine would be often empty, Stephen said.\n" +
                "\n" +
                "The same room and hour, the same wisdom: and I the same. Three times now. Three nooses round me here. Well? I can break them in this instant if I will.\n" +
                "\n" +
                "—Because you don’t save, Mr Deasy said, pointing his finger. You don’t know yet what money is. Money is power. When you have lived as long as I have. I know, I know. If youth but knew. But what does Shakespeare say? Put but money in thy purse.\n" +
                "\n" +
                "—Iago, Stephen murmured.\n" +
                "\n" +
                "He lifted his gaze from the idle shells to the old man’s stare.\n" +
                "\n" +
                "—He knew what money was, Mr Deasy said. He made money. A poet, yes, but an Englishman too. Do you know what is the pride of the English? Do you know what is the proudest word you will ever hear from an Englishman’s mouth?\n" +
                "\n" +
                "The seas’ ruler. His seacold eyes looked on the empty bay: it seems history is to blame: on me and on my words, unhating.\n" +
                "\n" +
                "—That on his empire, Stephen said, the sun never sets.\n" +
                "\n" +
                "—Ba! Mr Deasy cried. That’s not English. A French Celt said that. He tapped his savingsbox against his thumbnail.\n" +
                "\n" +
                "—I will tell you, he said solemnly, what is his proudest boast. I paid my way.\n" +
                "\n" +
                "Good man, good man.\n" +
                "\n" +
                "—I paid my way. I never borrowed a shilling in my life. Can you feel that? I owe nothing. Can you?\n" +
                "\n" +
                "Mulligan, nine pounds, three pairs of socks, one pair brogues, ties. Curran, ten guineas. McCann, one guinea. Fred Ryan, two shillings. Temple, two lunches. Russell, one guinea, Cousins, ten shillings, Bob Reynolds, half a guinea, Koehler, three guineas, Mrs MacKernan, five weeks’ board. The lump I have is useless.\n" +
                "\n" +
                "—For the moment, no, Stephen answered.\n" +
                "\n" +
                "Mr Deasy laughed with rich delight, putting back his savingsbox.\n" +
                "\n" +
                "—I knew you couldn’t, he said joyously. But one day you must feel it. We are a generous people but we must also be just.\n" +
                "\n" +
                "—I fear those big words, Stephen said, which make us so unhappy.\n" +
                "\n" +
                "Mr Deasy stared sternly for some moments over the mantelpiece at the shapely bulk of a man in tartan fillibegs: Albert Edward, prince of Wales.\n" +
                "\n" +
                "—You think me an old fogey and an old tory, his thoughtful voice said. I saw three generations since O’Connell’s time. I remember the famine in ’46. Do you know that the orange lodges agitated for repeal of the union twenty years before O’Connell did or before the prelates of your communion denounced him as a demagogue? You fenians forget some things.\n" +
                "\n" +
                "Glorious, pious and immortal memory. The lodge of Diamond in Armagh the splendid behung with corpses of papishes. Hoarse, masked and armed, the planters’ covenant. The black north and true blue bible. Croppies lie down.\n" +
                "\n" +
                "Stephen sketched a brief gesture.\n" +
                "\n" +
                "—I have rebel blood in me too, Mr Deasy said. On the spindle side. But I am descended from sir John Blackwood who voted for the union. We are all Irish, all kings’ sons.\n" +
                "\n" +
                "—Alas, Stephen said.\n" +
                "\n" +
                "—Per vias rectas, Mr Deasy said firmly, was his motto. He voted for it and put on his topboots to ride to Dublin from the Ards of Down to do so.\n" +
                "\n" +
                "     Lal the ral the ra\n" +
                "     The rocky road to Dublin.\n" +
                "A gruff squire on horseback with shiny topboots. Soft day, sir John! Soft day, your honour!... Day!... Day!... Two topboots jog dangling on to Dublin. Lal the ral the ra. Lal the ral the raddy.\n" +
                "\n" +
                "—That reminds me, Mr Deasy said. You can do me a favour, Mr Dedalus, with some of your literary friends. I have a letter here for the press. Sit down a moment. I have just to copy the end.\n" +
                "\n" +
                "He went to the desk near the window, pulled in his chair twice and read off some words from the sheet on the drum of his typewriter.\n" +
                "\n" +
                "—Sit down. Excuse me, he said over his shoulder, the dictates of common sense. Just a moment.\n" +
                "\n" +
                "He peered from under his shaggy brows at the manuscript by his elbow and, muttering, began to prod the stiff buttons of the keyboard slowly, sometimes blowing as he screwed up the drum to erase an error.\n" +
                "\n" +
                "Stephen seated himself noiselessly before the princely presence. Framed around the walls images of vanished horses stood in homage, their meek heads poised in air: lord Hastings’ Repulse, the duke of Westminster’s Shotover, the duke of Beaufort’s Ceylon, prix de Paris, 1866. Elfin riders sat them, watchful of a sign. He saw their speeds, backing king’s colours, and shouted with the shouts of vanished crowds.\n" +
                "\n" +
                "—Full stop, Mr Deasy bade his keys. But prompt ventilation of this allimportant question...\n" +
                "\n" +
                "Where Cranly led me to get rich quick, hunting his winners among the mudsplashed brakes, amid the bawls of bookies on their pitches and reek of the canteen, over the motley slush. Even money Fair Rebel. Ten to one the field. Dicers and thimbleriggers we hurried by after the hoofs, the vying caps and jackets and past the meatfaced woman, a butcher’s dame, nuzzling thirstily her clove of orange.\n" +
                "\n" +
                "Shouts rang shrill from the boys’ playfield and a whirring whistle.\n" +
                "\n" +
                "Again: a goal. I am among them, among their battling bodies in a medley, the joust of life. You mean that knockkneed mother’s darling who seems to be slightly crawsick? Jousts. Time shocked rebounds, shock by shock. Jousts, slush and uproar of battles, the frozen deathspew of the slain, a shout of spearspikes baited with men’s bloodied guts.\n" +
                "\n" +
                "—Now then, Mr Deasy said, rising.\n" +
                "\n" +
                "He came to the table, pinning together his sheets. Stephen stood up.\n" +
                "\n" +
                "—I have put the matter into a nutshell, Mr Deasy said. It’s about the foot and mouth disease. Just look through it. There can be no two opinions on the matter.\n" +
                "\n" +
                "May I trespass on your valuable space. That doctrine of laissez faire which so often in our history. Our cattle trade. The way of all our old industries. Liverpool ring which jockeyed the Galway harbour scheme. European conflagration. Grain supplies through the narrow waters of the channel. The pluterperfect imperturbability of the department of agriculture. Pardoned a classical allusion. Cassandra. By a woman who was no better than she should be. To come to the point at issue.\n" +
                "\n" +
                "—I don’t mince words, do I? Mr Deasy asked as Stephen read on.\n" +
                "\n" +
                "Foot and mouth disease. Known as Koch’s preparation. Serum and virus. Percentage of salted horses. Rinderpest. Emperor’s horses at Mürzsteg, lower Austria. Veterinary surgeons. Mr Henry Blackwood Price. Courteous offer a fair trial. Dictates of common sense. Allimportant question. In every sense of the word take the bull by the horns. Thanking you for the hospitality of your columns.\n" +
                "\n" +
                "—I want that to be printed and read, Mr Deasy said. You will see at the next outbreak they will put an embargo on Irish cattle. And it can be cured. It is cured. My cousin, Blackwood Price, writes to me it is regularly treated and cured in Austria by cattledoctors there. They offer to come over here. I am trying to work up influence with the department. Now I’m going to try publicity. I am surrounded by difficulties, by... intrigues by... backstairs influence by...\n" +
                "\n" +
                "He raised his forefinger and beat the air oldly before his voice spoke.\n" +
                "\n" +
                "—Mark my words, Mr Dedalus, he said. England is in the hands of the jews. In all the highest places: her finance, her press. And they are the signs of a nation’s decay. Wherever they gather they eat up the nation’s vital strength. I have seen it coming these years. As sure as we are standing here the jew merchants are already at their work of destruction. Old England is dying.\n" +
                "\n" +
                "He stepped swiftly off, his eyes coming to blue life as they passed a broad sunbeam. He faced about and back again.\n" +
                "\n" +
                "—Dying, he said again, if not dead by now.\n" +
                "\n" +
                "     The harlot’s cry from street to street\n" +
                "     Shall weave old England’s windingsheet.\n" +
                "His eyes open wide in vision stared sternly across the sunbeam in which he halted.\n" +
                "\n" +
                "—A merchant, Stephen said, is one who buys cheap and sells dear, jew or gentile, is he not?\n" +
                "\n" +
                "—They sinned against the light, Mr Deasy said gravely. And you can see the darkness in their eyes. And that is why they are wanderers on the earth to this day.\n" +
                "\n" +
                "On the steps of the Paris stock exchange the goldskinned men quoting prices on their gemmed fingers. Gabble of geese. They swarmed loud, uncouth about the temple, their heads thickplotting under maladroit silk hats. Not theirs: these clothes, this speech, these gestures. Their full slow eyes belied the words, the gestures eager and unoffending, but knew the rancours massed about them and knew their zeal was vain. Vain patience to heap and hoard. Time surely would scatter all. A hoard heaped by the roadside: plundered and passing on. Their eyes knew their years of wandering and, patient, knew the dishonours of their flesh.\n" +
                "\n" +
                "—Who has not? Stephen said.\n" +
                "\n" +
                "—What do you mean? Mr Deasy asked.\n" +
                "\n" +
                "He came forward a pace and stood by the table. His underjaw fell sideways open uncertainly. Is this old wisdom? He waits to hear from me.\n" +
                "\n" +
                "—History, Stephen said, is a nightmare from which I am trying to awake.\n" +
                "\n" +
                "From the playfield the boys raised a shout. A whirring whistle: goal. What if that nightmare gave you a back kick?\n" +
                "\n" +
                "—The ways of the Creator are not our ways, Mr Deasy said. All human history moves towards one great goal, the manifestation of God.\n" +
                "\n" +
                "Stephen jerked his thumb towards the window, saying:\n" +
                "\n" +
                "—That is God.\n" +
                "\n" +
                "Hooray! Ay! Whrrwhee!\n" +
                "\n" +
                "—What? Mr Deasy asked.\n" +
                "\n" +
                "—A shout in the street, Stephen answered, shrugging his shoulders.\n" +
                "\n" +
                "Mr Deasy looked down and held for awhile the wings of his nose tweaked between his fingers. Looking up again he set them free.\n" +
                "\n" +
                "—I am happier than you are, he said. We have committed many errors and many sins. A woman brought sin into the world. For a woman who was no better than she should be, Helen, the runaway wife of Menelaus, ten years the Greeks made war on Troy. A faithless wife first brought the strangers to our shore here, MacMurrough’s wife and her leman, O’Rourke, prince of Breffni. A woman too brought Parnell low. Many errors, many failures but not the one sin. I am a struggler now at the end of my days. But I will fight for the right till the end.\n" +
                "\n" +
                "     For Ulster will fight\n" +
                "     And Ulster will be right.\n" +
                "Stephen raised the sheets in his hand.\n" +
                "\n" +
                "—Well, sir, he began.\n" +
                "\n" +
                "—I foresee, Mr Deasy said, that you will not remain here very long at this work. You were not born to be a teacher, I think. Perhaps I am wrong.\n" +
                "\n" +
                "—A learner rather, Stephen said.\n" +
                "\n" +
                "And here what will you learn more?\n" +
                "\n" +
                "Mr Deasy shook his head.\n" +
                "\n" +
                "—Who knows? he said. To learn one must be humble. But life is the great teacher.\n" +
                "\n" +
                "Stephen rustled the sheets again.\n" +
                "\n" +
                "—As regards these, he began.\n" +
                "\n" +
                "—Yes, Mr Deasy said. You have two copies there. If you can have them published at once.\n" +
                "\n" +
                "Telegraph. Irish Homestead.\n" +
                "\n" +
                "—I will try, Stephen said, and let you know tomorrow. I know two editors slightly.\n" +
                "\n" +
                "—That will do, Mr Deasy said briskly. I wrote last night to Mr Field, M.P. There is a meeting of the cattletraders’ association today at the City Arms hotel. I asked him to lay my letter before the meeting. You see if you can get it into your two papers. What are they?\n" +
                "\n" +
                "—The Evening Telegraph...\n" +
                "\n" +
                "—That will do, Mr Deasy said. There is no time to lose. Now I have to answer that letter from my cousin.\n" +
                "\n" +
                "—Good morning, sir, Stephen said, putting the sheets in his pocket. Thank you.\n" +
                "\n" +
                "—Not at all, Mr Deasy said as he searched the papers on his desk. I like to break a lance with you, old as I am.\n" +
                "\n" +
                "—Good morning, sir, Stephen said again, bowing to his bent back.\n" +
                "\n" +
                "He went out by the open porch and down the gravel path under the trees, hearing the cries of voices and crack of sticks from the playfield. The lions couchant on the pillars as he passed out through the gate: toothless terrors. Still I will help him in his fight. Mulligan will dub me a new name: the bullockbefriending bard.\n" +
                "\n" +
                "—Mr Dedalus!\n" +
                "\n" +
                "Running after me. No more letters, I hope.\n" +
                "\n" +
                "—Just one moment.\n" +
                "\n" +
                "—Yes, sir, Stephen said, turning back at the gate.\n" +
                "\n" +
                "Mr Deasy halted, breathing hard and swallowing his breath.\n" +
                "\n" +
                "—I just wanted to say, he said. Ireland, they say, has the honour of being the only country which never persecuted the jews. Do you know that? No. And do you know why?\n" +
                "\n" +
                "He frowned sternly on the bright air.\n" +
                "\n" +
                "—Why, sir? Stephen asked, beginning to smile.\n" +
                "\n" +
                "—Because she never let them in, Mr Deasy said solemnly.\n" +
                "\n" +
                "A coughball of laughter leaped from his throat dragging after it a rattling chain of phlegm. He turned back quickly, coughing, laughing, his lifted arms waving to the air.\n" +
                "\n" +
                "—She never let them in, he cried again through his laughter as he stamped on gaitered feet over the gravel of the path. That’s why.\n" +
                "\n" +
                "On his wise shoulders through the checkerwork of leaves the sun flung spangles, dancing coins.\n" +
                "\n" +
                "\n";

        // Both order and position matter. The position sets the annotation number as index plus
        // 179, so "Nestor" at index 0 opens 179 and "Tarentum" at index 2 opens 181; inserting or
        // removing an entry shifts the number of every entry after it. Tagging also runs in this
        // order. Entries are matched literally, leading symbols and trailing spaces included. The
        // array is declared final so the anonymous listener may capture it.
        final String[] wordsToHighlight =
                new String[]{"Nestor",
                                "Cochrane",
                                "Tarentum",
                                "Fabled by the daughters of memory",
                                "Blake's wings of excess",
                                "the ruin of all space",
                                "gorescarred",
                                "Another victory like that and we are done for",
                                "Armstrong",
                                "the end of Pyrrhus",
                                "Comyn",
                                "*Vico road, Dalkey,Kingstown pier",
                                "Julius Caesar not been knifed to death",
                                "the infinite possibilities they have ousted",
                                "Or was that only possible which came to pass?",
                                "weave, weaver of the wind",
                                "Weep no more",
                                "Talbot",
                                "a movement",
                                "the library of Saint Genevieve",
                                "a delicate Siamese",
                                "Thought",
                                "glowlamps",
                                "To Caesar",
                                "Riddle me",
                                "Hockey",
                                "The cock crew",
                                "Sargent",
                                "Deasy",
                                "The only true thing in life?",
                                "Columbanus",
                                "mortice",
                                "Averroes",
                                "mocking mirrors",
                                "soul of the world",
                                "a darkness shining",
                                "Amor matris",
                                "Halliday",
                                "Stuart coins",
                                "snug",
                                "the scallop",
                                "Symbols",
                                "youth",
                                "money in thy",
                                "knew what money was",
                                "French Celt",
                                "Curran",
                                "McCann",
                                "Fred Ryan",
                                "Temple",
                                "Russell",
                                "Cousins",
                                "Reynolds",
                                "Koehler",
                                "MacKernan",
                                "Albert Edward",
                                "generations since",
                                "the famine",
                                "lodges",
                                "repeal of the union ",
                                "the prelates",
                                "fenians",
                                "Glorious",
                                "The lodge of Diamond",
                                "Croppies",
                                "Blackwood ",
                                "all Irish",
                                "vias rectas",
                                "the Ards of Down",
                                "Lal the ral",
                                "Soft day",
                                "princely",
                                "Repulse",
                                "his horse",
                                "Rebel",
                                "thimbleriggers",
                                "clove of orange",
                                "crawsick",
                                "mouth disease",
                                "old industries",
                                "Liverpool ring",
                                "conflagration",
                                "Cassandra",
                                "woman who",
                                "preparation",
                                "Serum and virus",
                                "salted horses",
                                "Rinderpest",
                                "horses at Murzsteg",
                                "Veterinary surgeons",
                                "Blackwood Price",
                                "hands of the jews",
                                "windingsheet",
                                "the sunbeam in which he halted",
                                "They sinned against the light",
                                "wanderers on the earth",
                                "stock",
                                "swarmed",
                                "-History.",
                                "human history",
                                "shout in the street",
                                "A woman brought sin into the world",
                                "war on Troy",
                                "Breffni",
                                "Parnell low",
                                "but not the one sin",
                                "For Ulster",
                                "Telegraph",
                                "Mr Field",
                                "a meeting of the cattletraders",
                                "bullockbefriending bard",
                                "she never let them in"
                };

        // Opens the annotation matching an exact entry of the list
        btnSearch.setOnClickListener(new View.OnClickListener() {
            // Each click reads the box afresh, so nothing is carried over from one search to the
            // next.
            @Override
            public void onClick(View v) {
                // Read once per click, before the loop, so every entry is compared against the
                // same snapshot of the box.
                String searchTerm = etSearch.getText().toString();

                // Stays false unless some entry matched; after the whole list has been checked,
                // this flag alone decides whether the toast shows.
                boolean isValid = false;
                // The loop covers the whole array and does not stop at a match. No two entries are
                // equal, so at most one index matches and at most one transaction is committed per
                // click.
                for(int i = 0; i < wordsToHighlight.length; i++){
                    // equals is exact and case-sensitive, so the typed text must match an entry
                    // character for character, trailing space included. For example, "Blackwood"
                    // typed without its final space matches nothing. An empty box matches no entry
                    // and falls through to the toast.
                    if(wordsToHighlight[i].equals(searchTerm)){
                        // Recorded when the match is found, while the loop goes on to compare the
                        // remaining entries.
                        isValid = true;
                        // Replaces whatever fragment is in R.id.container with the annotation
                        // numbered i + 179; for "Sargent" at index 27 that is 206. The transaction
                        // is not added to the back stack. commit is asynchronous, so the swap
                        // happens on a later pass of the main thread, after onClick returns. If
                        // this fragment is the one being replaced, it is paused first, so onPause
                        // saves its scroll offset.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, Annotation1Fragment.newInstance(i + 179)).commit();
                    }
                }
                // Checked only after the loop, so a failed click shows one toast and not one per
                // non-matching entry.
                if(!isValid){
                    // The toast is the only feedback, and nothing clears the box, so the typed
                    // text stays there to be corrected.
                    Toast.makeText(getActivity(), "Check your spelling", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Replacement runs in array order over the string as already tagged, so each later entry
        // is searched for in text that may hold earlier tags. "Hockey" is wrapped wherever it
        // occurs, including inside "Hockeysticks", which becomes a tagged "Hockey" followed by
        // plain "sticks".
        for (String word : wordsToHighlight) {
            // String.replace is literal, not a regex, so characters such as '*', '?' and '.' in
            // entries need no escaping. It changes every occurrence, so "Deasy" is tagged each of
            // the many times it appears. An entry found nowhere leaves the string unchanged but
            // can still be searched.
            strToHighlight = strToHighlight.replace(word, "<font color='black'>" + word + "</font>");
        }
        // The tags are inserted into plain text, and only then is the whole string parsed as HTML,
        // with each newline made a <br> so that the paragraphs stay apart. Any '<' or '&' added to
        // the chapter text or to an entry is read as markup, not shown as typed.
        tvNestor.setText(Html.fromHtml(strToHighlight.replace("\n", "<br>")));
        // ScrollingMovementMethod makes the TextView scroll its own content, and that internal
        // scroll is what getScrollY and setScrollY save and restore in the scroll methods.
        tvNestor.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Saving here covers both leaving the screen and this fragment being replaced by a search
     * result, since both pause it.
     */
    @Override
    public void onPause(){
        // Lifecycle callbacks must call through to the superclass, and the framework raises an
        // error if this call is left out.
        super.onPause();
        saveScroll();
    }

    /**
     * onResume comes after onViewCreated, so tvNestor is bound and the saved offset is applied to
     * the text that highlight has already set.
     */
    @Override
    public void onResume(){
        super.onResume();
        loadScroll();
    }

    /**
     * Called from onPause with the fragment still attached, which gives getActivity a host to
     * supply the preferences.
     */
    public void saveScroll(){
        // tvNestor is null until a view has been bound, so nothing is saved before the first
        // onViewCreated.
        if(tvNestor == null){
            return;
        }
        // The offset is in pixels from the top of the text, so the same number can land on a
        // different line if the font size or view width changes.
        int offset = tvNestor.getScrollY();
        // The file is named "scroll" and opened in private mode, so only this app can read it;
        // loadScroll must use the same file name and key for the value to come back.
        SharedPreferences preferences = getActivity().getSharedPreferences("scroll", Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later loadScroll in the same process sees the new value without blocking the main
        // thread during pause.
        preferences.edit().putInt("scroll", offset).apply();
    }

    public void loadScroll(){
        // Same guard as in saveScroll: no bound view means nothing to restore.
        if(tvNestor == null){
            return;
        }
        SharedPreferences preferences = getActivity().getSharedPreferences("scroll", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing has been saved yet, so the first display starts at the top of
        // the text.
        int offset = preferences.getInt("scroll",0);
        // The saved pixel offset is applied directly; nothing here checks it against the current
        // height of the text.
        tvNestor.setScrollY(offset);
    }
}
