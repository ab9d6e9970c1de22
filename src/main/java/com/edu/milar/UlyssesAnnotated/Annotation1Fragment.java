/*
 * Shows one annotation's text, chosen by an integer, in a scrolling TextView inside a
 * support-library Fragment. A caller builds the fragment with newInstance, which stores the number
 * in the arguments Bundle. onCreateView inflates the layout, and onViewCreated then reads the
 * number back, finds the text view, picks the matching string resource through a switch and makes
 * the view scrollable. The number reaches the view only through the arguments, so newInstance must
 * run before the fragment is added, and the two lifecycle callbacks then run in the order the
 * framework calls them.
 */
package com.edu.milar.UlyssesAnnotated;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The framework may destroy and recreate this fragment through its implicit no-argument
 * constructor and restores the arguments Bundle, which is why the annotation number travels
 * through setArguments and not through a constructor parameter.
 */
public class Annotation1Fragment extends Fragment {

    /**
     * Looked up again in every onViewCreated, so it refers to the view of the latest inflation; it
     * is null until the first call.
     */
    TextView tvText;
    /**
     * Holds 0 until onViewCreated copies the value from the arguments; it is read only inside that
     * method.
     */
    int annotationNumber;

    /**
     * Accepts any int; a number with no matching case is not rejected here but simply selects no
     * text later in onViewCreated.
     */
    public static Annotation1Fragment newInstance(int annotationNumber){
        Bundle bundle = new Bundle();
        // The key must stay identical to the one read in onViewCreated; with a mismatch getInt
        // would return its default of 0, and every fragment would show annotation0.
        bundle.putInt("annotationNumber", annotationNumber);
        Annotation1Fragment annotationFragment = new Annotation1Fragment();
        // Arguments may only be set before the fragment is attached to a FragmentManager, and a
        // freshly constructed instance meets that condition.
        annotationFragment.setArguments(bundle);

        return annotationFragment;
    }

    /**
     * Only inflates the layout; the lookup of the text view and the choice of text wait for
     * onViewCreated, which receives the view returned here.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself; the container is passed only so the root's layout parameters resolve
        // against it, and attaching here as well would add the view twice.
        return inflater.inflate(R.layout.fragment_annotation1, container, false);
    }

    /**
     * Runs right after onCreateView returns a non-null view, and again each time the view is
     * recreated, for example when the fragment comes back from the back stack, so the text is
     * rebuilt every time from the stored arguments.
     */
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // The layout must contain a TextView with id tvChat; a missing id gives null and the later
        // setMovementMethod call throws, and a view of another type fails at this assignment.
        tvText = v.findViewById(R.id.tvChat);

        // getArguments returns null when the fragment was built without newInstance or
        // setArguments, and then this line throws; a Bundle that lacks the key yields 0 instead.
        annotationNumber = getArguments().getInt("annotationNumber");

        // There is no default branch. Any number without a case, including negatives and numbers
        // above 290, leaves whatever text the layout defines.
        switch (annotationNumber){
            // Number 0 lands here both when 0 was passed and when the key is absent from the
            // arguments.
            case 0:
                // setText with an int treats it as a resource id and loads the string from the
                // app's resources, so the shown text follows the device locale when localized
                // variants of the string exist.
                tvText.setText(R.string.annotation0);
                // Each break leaves the switch; without it control would fall into the next case,
                // and number 0 would end up showing annotation1 because the later setText
                // overwrites the earlier one.
                break;
            case 1:
                tvText.setText(R.string.annotation1);
                break;
            case 2:
                tvText.setText(R.string.annotation2);
                break;
            case 3:
                tvText.setText(R.string.annotation3);
                break;
            case 4:
                tvText.setText(R.string.annotation4);
                break;
            case 5:
                tvText.setText(R.string.annotation5);
                break;
            case 6:
                tvText.setText(R.string.annotation6);
                break;
            case 7:
                tvText.setText(R.string.annotation7);
                break;
            case 8:
                tvText.setText(R.string.annotation8);
                break;
            case 9:
                tvText.setText(R.string.annotation9);
                break;
            case 10:
                tvText.setText(R.string.annotation10);
                break;
            case 11:
                tvText.setText(R.string.annotation11);
                break;
            case 12:
                tvText.setText(R.string.annotation12);
                break;
            case 13:
                tvText.setText(R.string.annotation13);
                break;
            case 14:
                tvText.setText(R.string.annotation14);
                break;
            case 15:
                tvText.setText(R.string.annotation15);
                break;
            case 16:
                tvText.setText(R.string.annotation16);
                break;
            case 17:
                tvText.setText(R.string.annotation17);
                break;
            case 18:
                tvText.setText(R.string.annotation18);
                break;
            case 19:
                tvText.setText(R.string.annotation19);
                break;
            case 20:
                tvText.setText(R.string.annotation20);
                break;
            case 21:
                tvText.setText(R.string.annotation21);
                break;
            case 22:
                tvText.setText(R.string.annotation22);
                break;
            case 23:
                tvText.setText(R.string.annotation23);
                break;
            case 24:
                tvText.setText(R.string.annotation24);
                break;
            case 25:
                tvText.setText(R.string.annotation25);
                break;
            case 26:
                tvText.setText(R.string.annotation26);
                break;
            case 27:
                tvText.setText(R.string.annotation27);
                break;
            case 28:
                tvText.setText(R.string.annotation28);
                break;
            case 29:
                tvText.setText(R.string.annotation29);
                break;
            // The order of the cases does not matter, because a switch on an int jumps straight to
            // the label equal to the value; moving a case changes nothing as long as its break
            // stays with it.
            case 30:
                tvText.setText(R.string.annotation30);
                break;
            case 31:
                tvText.setText(R.string.annotation31);
                break;
            case 32:
                tvText.setText(R.string.annotation32);
                break;
            case 33:
                tvText.setText(R.string.annotation33);
                break;
            case 34:
                tvText.setText(R.string.annotation34);
                break;
            case 35:
                tvText.setText(R.string.annotation35);
                break;
            case 36:
                tvText.setText(R.string.annotation36);
                break;
            case 37:
                tvText.setText(R.string.annotation37);
                break;
            case 38:
                tvText.setText(R.string.annotation38);
                break;
            case 39:
                tvText.setText(R.string.annotation39);
                break;
            case 40:
                tvText.setText(R.string.annotation40);
                break;
            case 41:
                tvText.setText(R.string.annotation41);
                break;
            case 42:
                tvText.setText(R.string.annotation42);
                break;
            case 43:
                tvText.setText(R.string.annotation43);
                break;
            case 44:
                tvText.setText(R.string.annotation44);
                break;
            case 45:
                tvText.setText(R.string.annotation45);
                break;
            case 46:
                tvText.setText(R.string.annotation46);
                break;
            case 47:
                tvText.setText(R.string.annotation47);
                break;
            case 48:
                tvText.setText(R.string.annotation48);
                break;
            case 49:
                tvText.setText(R.string.annotation49);
                break;
            case 50:
                tvText.setText(R.string.annotation50);
                break;
            case 51:
                tvText.setText(R.string.annotation51);
                break;
            case 52:
                tvText.setText(R.string.annotation52);
                break;
            case 53:
                tvText.setText(R.string.annotation53);
                break;
            case 54:
                tvText.setText(R.string.annotation54);
                break;
            case 55:
                tvText.setText(R.string.annotation55);
                break;
            case 56:
                tvText.setText(R.string.annotation56);
                break;
            case 57:
                tvText.setText(R.string.annotation57);
                break;
            case 58:
                tvText.setText(R.string.annotation58);
                break;
            case 59:
                tvText.setText(R.string.annotation59);
                break;
            case 60:
                tvText.setText(R.string.annotation60);
                break;
            case 61:
                tvText.setText(R.string.annotation61);
                break;
            case 62:
                tvText.setText(R.string.annotation62);
                break;
            case 63:
                tvText.setText(R.string.annotation63);
                break;
            case 64:
                tvText.setText(R.string.annotation64);
                break;
            case 65:
                tvText.setText(R.string.annotation65);
                break;
            case 66:
                tvText.setText(R.string.annotation66);
                break;
            case 67:
                tvText.setText(R.string.annotation67);
                break;
            case 68:
                tvText.setText(R.string.annotation68);
                break;
            case 69:
                tvText.setText(R.string.annotation69);
                break;
            case 70:
                tvText.setText(R.string.annotation70);
                break;
            case 71:
                tvText.setText(R.string.annotation71);
                break;
            case 72:
                tvText.setText(R.string.annotation72);
                break;
            case 73:
                tvText.setText(R.string.annotation73);
                break;

            // The cases run without gaps from 0 to 290, and each number n selects the resource
            // named annotation followed by n, so 74 selects annotation74; the blank lines between
            // some cases have no effect.
            case 74:
                tvText.setText(R.string.annotation74);
                break;
            case 75:
                tvText.setText(R.string.annotation75);
                break;
            case 76:
                tvText.setText(R.string.annotation76);
                break;
            case 77:
                tvText.setText(R.string.annotation77);
                break;
            case 78:
                tvText.setText(R.string.annotation78);
                break;
            case 79:
                tvText.setText(R.string.annotation79);
                break;
            case 80:
                tvText.setText(R.string.annotation80);
                break;
            case 81:
                tvText.setText(R.string.annotation81);
                break;
            case 82:
                tvText.setText(R.string.annotation82);
                break;
            case 83:
                tvText.setText(R.string.annotation83);
                break;
            case 84:
                tvText.setText(R.string.annotation84);
                break;
            case 85:
                tvText.setText(R.string.annotation85);
                break;
            case 86:
                tvText.setText(R.string.annotation86);
                break;
            case 87:
                tvText.setText(R.string.annotation87);
                break;
            case 88:
                tvText.setText(R.string.annotation88);
                break;
            case 89:
                tvText.setText(R.string.annotation89);
                break;
            case 90:
                tvText.setText(R.string.annotation90);
                break;
            case 91:
                tvText.setText(R.string.annotation91);
                break;
            case 92:
                tvText.setText(R.string.annotation92);
                break;
            case 93:
                tvText.setText(R.string.annotation93);
                break;
            case 94:
                tvText.setText(R.string.annotation94);
                break;
            case 95:
                tvText.setText(R.string.annotation95);
                break;
            case 96:
                tvText.setText(R.string.annotation96);
                break;
            case 97:
                tvText.setText(R.string.annotation97);
                break;
            case 98:
                tvText.setText(R.string.annotation98);
                break;
            case 99:
                tvText.setText(R.string.annotation99);
                break;
            case 100:
                tvText.setText(R.string.annotation100);
                break;
            case 101:
                tvText.setText(R.string.annotation101);
                break;
            case 102:
                tvText.setText(R.string.annotation102);
                break;
            case 103:
                tvText.setText(R.string.annotation103);
                break;
            case 104:
                tvText.setText(R.string.annotation104);
                break;
            case 105:
                tvText.setText(R.string.annotation105);
                break;
            case 106:
                tvText.setText(R.string.annotation106);
                break;
            case 107:
                tvText.setText(R.string.annotation107);
                break;
            case 108:
                tvText.setText(R.string.annotation108);
                break;
            case 109:
                tvText.setText(R.string.annotation109);
                break;
            case 110:
                tvText.setText(R.string.annotation110);
                break;
            case 111:
                tvText.setText(R.string.annotation111);
                break;
            case 112:
                tvText.setText(R.string.annotation112);
                break;
            case 113:
                tvText.setText(R.string.annotation113);
                break;
            case 114:
                tvText.setText(R.string.annotation114);
                break;
            case 115:
                tvText.setText(R.string.annotation115);
                break;
            case 116:
                tvText.setText(R.string.annotation116);
                break;
            case 117:
                tvText.setText(R.string.annotation117);
                break;
            case 118:
                tvText.setText(R.string.annotation118);
                break;
            case 119:
                tvText.setText(R.string.annotation119);
                break;
            case 120:
                tvText.setText(R.string.annotation120);
                break;
            case 121:
                tvText.setText(R.string.annotation121);
                break;
            case 122:
                tvText.setText(R.string.annotation122);
                // Case labels must be distinct compile-time constants, so a second case 120 would
                // fail to compile; this guarantees that each number maps to exactly one resource.
                break;
            case 123:
                tvText.setText(R.string.annotation123);
                break;
            case 124:
                tvText.setText(R.string.annotation124);
                break;
            case 125:
                tvText.setText(R.string.annotation125);
                break;
            case 126:
                tvText.setText(R.string.annotation126);
                break;
            case 127:
                tvText.setText(R.string.annotation127);
                break;
            case 128:
                tvText.setText(R.string.annotation128);
                break;
            case 129:
                tvText.setText(R.string.annotation129);
                break;
            case 130:
                tvText.setText(R.string.annotation130);
                break;
            case 131:
                tvText.setText(R.string.annotation131);
                break;
            case 132:
                tvText.setText(R.string.annotation132);
                break;
            case 133:
                tvText.setText(R.string.annotation133);
                break;
            case 134:
                tvText.setText(R.string.annotation134);
                break;
            case 135:
                tvText.setText(R.string.annotation135);
                break;
            case 136:
                tvText.setText(R.string.annotation136);
                break;
            case 137:
                tvText.setText(R.string.annotation137);
                break;
            case 138:
                tvText.setText(R.string.annotation138);
                break;
            case 139:
                tvText.setText(R.string.annotation139);
                break;
            case 140:
                tvText.setText(R.string.annotation140);
                break;
            case 141:
                tvText.setText(R.string.annotation141);
                break;
            case 142:
                tvText.setText(R.string.annotation142);
                break;
            case 143:
                tvText.setText(R.string.annotation143);
                break;
            case 144:
                tvText.setText(R.string.annotation144);
                break;
            case 145:
                tvText.setText(R.string.annotation145);
                break;
            case 146:
                tvText.setText(R.string.annotation146);
                break;
            case 147:
                tvText.setText(R.string.annotation147);
                break;
            case 148:
                tvText.setText(R.string.annotation148);
                break;
            case 149:
                tvText.setText(R.string.annotation149);
                break;
            case 150:
                tvText.setText(R.string.annotation150);
                break;
            case 151:
                tvText.setText(R.string.annotation151);
                break;
            case 152:
                tvText.setText(R.string.annotation152);
                break;
            case 153:
                tvText.setText(R.string.annotation153);
                break;
            case 154:
                tvText.setText(R.string.annotation154);
                break;
            case 155:
                tvText.setText(R.string.annotation155);
                break;
            case 156:
                tvText.setText(R.string.annotation156);
                break;
            case 157:
                tvText.setText(R.string.annotation157);
                break;
            case 158:
                tvText.setText(R.string.annotation158);
                break;
            case 159:
                tvText.setText(R.string.annotation159);
                break;
            case 160:
                tvText.setText(R.string.annotation160);
                break;
            case 161:
                tvText.setText(R.string.annotation161);
                break;
            case 162:
                tvText.setText(R.string.annotation162);
                break;
            case 163:
                tvText.setText(R.string.annotation163);
                break;
            case 164:
                tvText.setText(R.string.annotation164);
                break;
            case 165:
                tvText.setText(R.string.annotation165);
                break;
            case 166:
                tvText.setText(R.string.annotation166);
                break;
            case 167:
                tvText.setText(R.string.annotation167);
                break;
            case 168:
                tvText.setText(R.string.annotation168);
                break;
            case 169:
                tvText.setText(R.string.annotation169);
                break;
            case 170:
                tvText.setText(R.string.annotation170);
                break;
            case 171:
                tvText.setText(R.string.annotation171);
                break;
            case 172:
                tvText.setText(R.string.annotation172);
                break;
            case 173:
                tvText.setText(R.string.annotation173);
                break;
            case 174:
                tvText.setText(R.string.annotation174);
                break;
            case 175:
                tvText.setText(R.string.annotation175);
                break;
            case 176:
                tvText.setText(R.string.annotation176);
                break;
            case 177:
                tvText.setText(R.string.annotation177);
                break;
            case 178:
                tvText.setText(R.string.annotation178);
                break;
            // Cases 179 to 185 also exist in Annotation2Fragment with the same resources, so for
            // these seven numbers both fragments show the same text and differ only in the layout
            // they inflate.
            case 179:
                tvText.setText(R.string.annotation179);
                break;
            case 180:
                tvText.setText(R.string.annotation180);
                break;
            case 181:
                tvText.setText(R.string.annotation181);
                break;
            case 182:
                tvText.setText(R.string.annotation182);
                break;
            case 183:
                tvText.setText(R.string.annotation183);
                break;
            case 184:
                tvText.setText(R.string.annotation184);
                break;
            case 185:
                tvText.setText(R.string.annotation185);
                break;
            case 186:
                tvText.setText(R.string.annotation186);
                break;
            case 187:
                tvText.setText(R.string.annotation187);
                break;
            case 188:
                tvText.setText(R.string.annotation188);
                break;
            case 189:
                tvText.setText(R.string.annotation189);
                break;
            case 190:
                tvText.setText(R.string.annotation190);
                break;
            case 191:
                tvText.setText(R.string.annotation191);
                break;
            case 192:
                tvText.setText(R.string.annotation192);
                break;
            case 193:
                tvText.setText(R.string.annotation193);
                break;
            case 194:
                tvText.setText(R.string.annotation194);
                break;
            case 195:
                tvText.setText(R.string.annotation195);
                break;
            case 196:
                tvText.setText(R.string.annotation196);
                break;
            case 197:
                tvText.setText(R.string.annotation197);
                break;
            case 198:
                tvText.setText(R.string.annotation198);
                break;
            case 199:
                tvText.setText(R.string.annotation199);
                break;
            case 200:
                tvText.setText(R.string.annotation200);
                break;
            case 201:
                tvText.setText(R.string.annotation201);
                break;
            case 202:
                tvText.setText(R.string.annotation202);
                break;
            case 203:
                tvText.setText(R.string.annotation203);
                break;
            case 204:
                tvText.setText(R.string.annotation204);
                break;
            case 205:
                tvText.setText(R.string.annotation205);
                break;
            case 206:
                tvText.setText(R.string.annotation206);
                break;
            case 207:
                tvText.setText(R.string.annotation207);
                break;
            case 208:
                tvText.setText(R.string.annotation208);
                break;
            case 209:
                tvText.setText(R.string.annotation209);
                break;
            case 210:
                tvText.setText(R.string.annotation210);
                break;
            case 211:
                tvText.setText(R.string.annotation211);
                break;
            case 212:
                tvText.setText(R.string.annotation212);
                break;
            case 213:
                tvText.setText(R.string.annotation213);
                break;
            case 214:
                tvText.setText(R.string.annotation214);
                break;
            case 215:
                tvText.setText(R.string.annotation215);
                break;
            case 216:
                tvText.setText(R.string.annotation216);
                break;
            case 217:
                tvText.setText(R.string.annotation217);
                break;
            case 218:
                tvText.setText(R.string.annotation218);
                break;
            case 219:
                tvText.setText(R.string.annotation219);
                break;
            case 220:
                tvText.setText(R.string.annotation220);
                break;
            case 221:
                tvText.setText(R.string.annotation221);
                break;
            case 222:
                tvText.setText(R.string.annotation222);
                break;
            case 223:
                tvText.setText(R.string.annotation223);
                break;
            case 224:
                tvText.setText(R.string.annotation224);
                break;
            case 225:
                tvText.setText(R.string.annotation225);
                break;
            case 226:
                tvText.setText(R.string.annotation226);
                break;
            case 227:
                tvText.setText(R.string.annotation227);
                break;
            case 228:
                tvText.setText(R.string.annotation228);
                break;
            case 229:
                tvText.setText(R.string.annotation229);
                break;
            case 230:
                tvText.setText(R.string.annotation230);
                break;
            case 231:
                tvText.setText(R.string.annotation231);
                break;
            case 232:
                tvText.setText(R.string.annotation232);
                break;
            case 233:
                tvText.setText(R.string.annotation233);
                break;
            case 234:
                tvText.setText(R.string.annotation234);
                break;
            case 235:
                tvText.setText(R.string.annotation235);
                break;
            case 236:
                tvText.setText(R.string.annotation236);
                break;
            case 237:
                tvText.setText(R.string.annotation237);
                break;
            case 238:
                tvText.setText(R.string.annotation238);
                break;
            case 239:
                tvText.setText(R.string.annotation239);
                break;
            case 240:
                tvText.setText(R.string.annotation240);
                break;
            case 241:
                tvText.setText(R.string.annotation241);
                break;
            case 242:
                tvText.setText(R.string.annotation242);
                break;
            case 243:
                tvText.setText(R.string.annotation243);
                break;
            case 244:
                tvText.setText(R.string.annotation244);
                break;
            case 245:
                tvText.setText(R.string.annotation245);
                break;
            case 246:
                tvText.setText(R.string.annotation246);
                break;
            case 247:
                tvText.setText(R.string.annotation247);
                break;
            case 248:
                tvText.setText(R.string.annotation248);
                break;
            case 249:
                tvText.setText(R.string.annotation249);
                break;
            case 250:
                tvText.setText(R.string.annotation250);
                break;
            case 251:
                tvText.setText(R.string.annotation251);
                break;
            case 252:
                tvText.setText(R.string.annotation252);
                break;
            case 253:
                tvText.setText(R.string.annotation253);
                break;
            case 254:
                tvText.setText(R.string.annotation254);
                break;
            case 255:
                tvText.setText(R.string.annotation255);
                break;
            case 256:
                tvText.setText(R.string.annotation256);
                break;
            case 257:
                tvText.setText(R.string.annotation257);
                break;
            case 258:
                tvText.setText(R.string.annotation258);
                break;
            case 259:
                tvText.setText(R.string.annotation259);
                break;
            case 260:
                tvText.setText(R.string.annotation260);
                break;
            case 261:
                tvText.setText(R.string.annotation261);
                break;
            case 262:
                tvText.setText(R.string.annotation262);
                break;
            case 263:
                tvText.setText(R.string.annotation263);
                break;
            case 264:
                tvText.setText(R.string.annotation264);
                break;
            case 265:
                tvText.setText(R.string.annotation265);
                break;
            case 266:
                tvText.setText(R.string.annotation266);
                break;
            case 267:
                tvText.setText(R.string.annotation267);
                break;
            case 268:
                tvText.setText(R.string.annotation268);
                break;
            case 269:
                tvText.setText(R.string.annotation269);
                break;
            case 270:
                tvText.setText(R.string.annotation270);
                break;
            case 271:
                tvText.setText(R.string.annotation271);
                break;
            case 272:
                tvText.setText(R.string.annotation272);
                break;
            case 273:
                tvText.setText(R.string.annotation273);
                break;
            case 274:
                tvText.setText(R.string.annotation274);
                break;
            case 275:
                tvText.setText(R.string.annotation275);
                break;
            case 276:
                tvText.setText(R.string.annotation276);
                break;
            case 277:
                tvText.setText(R.string.annotation277);
                break;
            case 278:
                tvText.setText(R.string.annotation278);
                break;
            case 279:
                tvText.setText(R.string.annotation279);
                break;
            case 280:
                tvText.setText(R.string.annotation280);
                break;
            case 281:
                tvText.setText(R.string.annotation281);
                break;
            case 282:
                tvText.setText(R.string.annotation282);
                break;
            case 283:
                tvText.setText(R.string.annotation283);
                break;
            case 284:
                tvText.setText(R.string.annotation284);
                break;
            case 285:
                tvText.setText(R.string.annotation285);
                break;


            case 286:
                tvText.setText(R.string.annotation286);
                break;


            case 287:
                tvText.setText(R.string.annotation287);
                break;



            case 288:
                tvText.setText(R.string.annotation288);
                break;


            case 289:
                tvText.setText(R.string.annotation289);
                break;

            // This is the highest number with a case. Any new case must refer to a string resource
            // that is defined, because a missing R.string field stops compilation.
            case 290:
                tvText.setText(R.string.annotation290);
                break;


        }

        // Placed after the switch so it runs for every number, matched or not; it lets the
        // TextView scroll its own text by dragging, which has a visible effect only when the text
        // is taller than the view.
        tvText.setMovementMethod(new ScrollingMovementMethod());
    }
}
