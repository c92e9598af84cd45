/*
 * Editor hooks that give the separator parameters ex and epsilon_sep the defaults 3.53 and 0.73 in
 * b and register both in d; SeparatorPhysics adds an instance to its ae_ result.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.bfc.util.BFCDB;

public class DefaultParameters
  implements bf
{
  public void a(v editor, e ctx)
  {
  }

  public void b(v editor, e ctx)
  {
    editor.c(BFCDB.Var.ex.name(), "3.53");
    editor.c(BFCDB.Var.epsilon_sep.name(), "0.73");
  }

  public void c(v editor, e ctx)
  {
  }

  public void d(v editor, e ctx)
  {
    editor.a(BFCDB.Var.ex);
    editor.a(BFCDB.Var.epsilon_sep);
  }

  public void e(v editor, e ctx)
  {
  }
}
