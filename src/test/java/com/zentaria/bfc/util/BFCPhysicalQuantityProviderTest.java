/*
 * Checks what the provider adds to the material library and to the list of physical quantities for
 * two storage types. With ALL it expects four models in a fixed order, each in the
 * Electrochemistry category, along with the inputs and outputs each model declares, and three
 * quantities. With BUILDER it expects neither models nor quantities.
 */
package com.zentaria.bfc.util;

import com.zentaria.model.internal.MaterialModel;
import com.zentaria.model.internal.MaterialModelList;
import com.zentaria.model.internal.physics.IPhysicalQuantityProvider;
import com.zentaria.model.internal.physics.PhysicalQuantity;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BFCPhysicalQuantityProviderTest {
    /**
     * Under JUnit's default per-method lifecycle, each test method gets a fresh test instance, so
     * the two tests do not share provider state.
     */
    private final BFCPhysicalQuantityProvider provider = new BFCPhysicalQuantityProvider();

    @Test
    void materialLibraryHasFourElectrochemistryModels() {
        MaterialModelList list = new MaterialModelList();
        provider.addMaterialModels(list, IPhysicalQuantityProvider.TYPE.ALL);
        List<MaterialModel> models = list.getModels();
        // The count is checked before any indexing, so a short list fails here with a clear size
        // mismatch rather than with an index error below.
        assertEquals(4, models.size());
        // List.equals compares in order, so the outputs must come back exactly as Eeq, dEeqdT,
        // cEeqref, and not just as the same set.
        assertEquals(List.of("Eeq", "dEeqdT", "cEeqref"), models.get(0).getOutputs());
        assertEquals(List.of("CONCENTRATION"), models.get(0).getInputs());
        assertEquals(List.of("sigmal"), models.get(1).getOutputs());
        assertEquals(List.of("rho0", "alpha", "Tref"), models.get(2).getOutputs());
        assertEquals(List.of("TEMPERATURE"), models.get(2).getInputs());
        assertEquals(List.of("transpNum"), models.get(3).getOutputs());
        for (MaterialModel m : models) assertEquals("Electrochemistry", m.getCategory());
        List<PhysicalQuantity> quantities = provider.create(IPhysicalQuantityProvider.TYPE.ALL);
        // Only the variable names are compared, in order: phis, phil, sigmal.
        assertEquals(List.of("phis", "phil", "sigmal"), quantities.stream().map(PhysicalQuantity::getVarName).toList());
    }

    @Test
    void builderStorageGetsNothing() {
        MaterialModelList list = new MaterialModelList();
        // The same list and provider calls as above, but with BUILDER, where both results must be
        // empty.
        provider.addMaterialModels(list, IPhysicalQuantityProvider.TYPE.BUILDER);
        assertTrue(list.getModels().isEmpty());
        assertTrue(provider.create(IPhysicalQuantityProvider.TYPE.BUILDER).isEmpty());
    }
}
