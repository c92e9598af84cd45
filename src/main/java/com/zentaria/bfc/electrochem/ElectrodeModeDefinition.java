/*
 * Reuses BfcInterfaceSecond but swaps in ElectrodeModeFactory, which supplies ElectrodeInterfaces.
 */
package com.zentaria.bfc.electrochem;

import com.zentaria.applapi.ae;
import com.zentaria.bfc.electrochem2.BfcInterfaceSecond;

public class ElectrodeModeDefinition extends BfcInterfaceSecond
{
	@Override
	protected ae getApplModeFactory()
	{
		return new ElectrodeModeFactory();
	}
}
