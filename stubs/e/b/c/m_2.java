// Stand-in for the shrunk name of the activity base class: it is AndroidX's AppCompatActivity.
package e.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class m_2 extends AppCompatActivity {
}
