package com.zentaria.bfc.electrochem;

import com.zentaria.applapi.e;
import com.zentaria.applapi.z;
import com.zentaria.bfc.electrochem2.ElectronicPotentialMode;

/**
 * Application Mode Factory Class for the electronic potential mode.
 * <p> The Application Mode Factory Class ElectrodeModeFactory provides
 * the electrode physics features.
 *
 */
public class ElectrodeModeFactory extends ElectronicPotentialMode{
	/**
	 * Swaps in ElectrodeInterfaces as the feature set. All other factory behaviour is inherited
	 * from ElectronicPotentialMode.
	 */
	@Override
	protected z c(e ctx) {
		return new ElectrodeInterfaces();
	}

}
