/*
 * Registers the particle distribution choice and the Nord and Nel values that go with it. All five
 * methods work on shared string keys from BFCDB. The Distribution, Distrgroup, Nord, Nel and Ed
 * names appear in a's pairings, b's defaults, c's grouping, d's listing and e's choice list.
 * Renaming a key in one place without the others breaks the links between these calls.
 */
package com.zentaria.bfc.electrolyte2;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.bfc.util.BFCDB;

public class DistributionSettings implements bf {
	///////////////////////////////////////////////
	// Distribution settings
	///////////////////////////////////////////////
	
	public void a(v defaultValues, e application) {

		// Distribution shown for intercalating particles
		defaultValues.a(BFCDB.Res.Distribution.name(), 
				BFCDB.Res.IntercalationOption.name(), 
				new String[] { BFCDB.Res.IntercalatingParticles.name() }, false 
		);
		
		// Explicit distribution Ed
		defaultValues.a(BFCDB.Var.Ed.name(), 
				BFCDB.Res.Distribution.name(), 
				new String[] { BFCDB.Res.ExplicitDistr.name() }, false
		);
		
		// Distribution group for the linear distribution
		defaultValues.a(BFCDB.Res.Distrgroup.name(), 
				BFCDB.Res.Distribution.name(), 
				new String[] { BFCDB.Res.Linear.name() }, false 
		);

		// Distribution group for the square root distribution
		defaultValues.a(BFCDB.Res.Distrgroup.name(), 
				BFCDB.Res.Distribution.name(), 
				new String[] { BFCDB.Res.SquareRoot.name() }, false 
		);
		
		// Distribution group for the cubic root distribution
		defaultValues.a(BFCDB.Res.Distrgroup.name(), 
				BFCDB.Res.Distribution.name(), 
				new String[] { BFCDB.Res.CubicRoot.name() }, false 
		);
	}
	
	/**
	 * CubicRoot is one of the three Distribution values that a pairs with Distrgroup, and c places
	 * Nord and Nel under Distrgroup, so the default choice involves the group that holds these two
	 * defaults.
	 */
	public void b(v physicsData, e application) {
		
		// Default Nord
		physicsData.c(BFCDB.Var.Nord.name(), "2");
		
		// Default Nel
		physicsData.c(BFCDB.Var.Nel.name(), "5");

		// Default distribution
		physicsData.c(BFCDB.Res.Distribution.name(), BFCDB.Res.CubicRoot.name());
	}
	
	/**
	 * Nord and Nel, whose defaults come from b, go under the same Distrgroup key that a pairs with
	 * the Linear, SquareRoot and CubicRoot values.
	 */
	public void c(v physicsData, e application) {
		physicsData.a(BFCDB.Res.Distrgroup.name(), 
				new String[] {BFCDB.Var.Nord.name(),BFCDB.Var.Nel.name()
		});		
	}

	/**
	 * Distribution is passed by name together with its description, while Nel, Nord and Ed go
	 * through the overload of a that takes BFCDB.Var constants.
	 */
	public void d(v physicsData, e application) {
		// Distribution list
		physicsData.a(BFCDB.Res.Distribution.name(), BFCDB.Res.Distribution.descr());

		// Nel setting
        physicsData.a(BFCDB.Var.Nel);
		
		// Nord setting
        physicsData.a(BFCDB.Var.Nord);
        
		// Explicit distribution
        physicsData.a(BFCDB.Var.Ed);
	}

	/**
	 * Row zero holds the four names and row one their descriptions, column for column. Both rows
	 * must keep the same length and order, and each name must match the values used in a and b.
	 */
	public void e(v physicsData, e application) {
		// Distribution types
		String[][] list = new String[][] {
				{BFCDB.Res.ExplicitDistr.name(), BFCDB.Res.Linear.name(), BFCDB.Res.SquareRoot.name(), BFCDB.Res.CubicRoot.name()},
				{BFCDB.Res.ExplicitDistr.descr(), BFCDB.Res.Linear.descr(), BFCDB.Res.SquareRoot.descr(), BFCDB.Res.CubicRoot.descr()}
		};
		physicsData.b(BFCDB.Res.Distribution.name(), list);
	}
}
