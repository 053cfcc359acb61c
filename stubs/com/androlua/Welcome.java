// Stand-in for the Lua runtime's Welcome screen, which would unpack and run the app's Lua
// scripts (an engine that no registry serves). Here it is a plain Activity and nothing more.
package com.androlua;

import android.app.Activity;

public class Welcome extends Activity
{
}
