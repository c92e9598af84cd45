/*
 * Appends the transport feature entries that both application-mode factories use, through their b
 * method, to the list passed in. One entry is added only for planar 2D geometry. The others follow
 * in a fixed order, ending with the two ionic transport features.
 */
package com.zentaria.bfc.electrochem;

import com.zentaria.applapi.ag;
import com.zentaria.applapi.av;
import com.zentaria.applapi.e;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.transport.util.MassTransportDB;
import com.zentaria.util.exceptions.FlException;

import java.util.ArrayList;

public class TransportFeatureList extends ag {
			protected void b(ArrayList<av> features, e ctx)
					throws FlException {
				//  use cellThickness for 2D geometries
				if(ctx.getNSDims() == 2 && !ctx.getSDimType().isAxi()) {
					// This runs only when there are 2 dimensions and the geometry is not
					// axisymmetric, so 3D and 2D axisymmetric models skip it. The default value is
					// "1[m]".
					features.add(new com.zentaria.applapi.b.
						f(MassTransportDB.Var.F, "1[m]", ctx));
					}
				// The names and descriptions of Var.u and Var.bi are passed as parallel arrays,
				// and bi's name is passed again as the last string.
				features.add(new com.zentaria.applapi.b.
					l(MassTransportDB.Res.p.name(), MassTransportDB.Res.p.descr(), 
							new String[]{MassTransportDB.Var.u.name(), 
									MassTransportDB.Var.bi.name()}, 
							new String[]{MassTransportDB.Var.u.descr(), 
									MassTransportDB.Var.bi.descr()}, 
									MassTransportDB.Var.bi.name(), ctx));
				// Species 
				features.add(new com.zentaria.transport.
						features.b.j(ctx, PhysicalQuantityID.CONCENTRATION));
				// Res.g is passed both inside the array and as a separate argument.
				features.add(new com.zentaria.applapi.b.
					l(MassTransportDB.Res.aZ.name(), MassTransportDB.Res.aZ.descr(),
							new MassTransportDB.Res[]{MassTransportDB.Res.g, MassTransportDB.Res.ac},
							MassTransportDB.Res.g, ctx));

				// Both ionic transport features are created with false as their second argument.
				features.add(new com.zentaria.bfc.transport.
						IonicPhaseTransport(ctx,false));
				features.add(new com.zentaria.bfc.transport.
						SourcedIonicTransport(ctx,false));
			}
}
