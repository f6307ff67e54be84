/*
 * a_2 subclass whose constructor ignores the given screen and whose a() does nothing.
 */
package app.ui;

import big.joker.contact.emoji.Start_Screen_btn;

public class AdmobAdListener extends c.b.b.a.a.k.a_2 {

    public AdmobAdListener(Start_Screen_btn screen) {
    }

    @Override
    public void a() {

    }
}
