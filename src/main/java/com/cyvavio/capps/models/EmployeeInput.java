/*
 * Serializes a record that adds an employee number and a trade to the location and site held by
 * LocationInput, as four elements: location 0, site 1, employeeNumber 2 and trade 3. Writing goes
 * through writeFields, where the superclass writes first and this class then writes elements 2 and
 * 3. Reading collects all four values and a presence mask, and the masked constructor passes
 * location, site and the mask to the superclass before checking the bits for 4 and 8 itself.
 */
package com.cyvavio.capps.models;

import a.c.b.e;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.b.h;
import kotlinx.serialization.b.w;
import kotlinx.serialization.b.y;
import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.i;
import kotlinx.serialization.q;

public final class EmployeeInput extends LocationInput {

    public static final Companion Companion = new Companion((byte) 0);
    public String employeeNumber;
    public String trade;

    public static final class serializer implements h<EmployeeInput> {
        public static final serializer INSTANCE = new serializer();
        private static final SerialDescriptor serialDesc;

        private serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Four identical entries, one per element in descriptor order; all four elements are
            // read and written as strings.
            return new KSerializer[]{y.a_5, y.a_5, y.a_5, y.a_5};
        }

        @Override
        public final EmployeeInput deserialize(Decoder decoder) {
            e.b(decoder, "decoder");
            SerialDescriptor desc = serialDesc;
            boolean update = false;
            CompositeDecoder c = decoder.beginStructure(desc);
            String location = null;
            String site = null;
            String employeeNumber = null;
            String trade = null;
            int mask = 0;
            while (true) {
                int index = c.decodeElementIndex(desc);
                switch (index) {
                    // -2: every element follows in order, so fall through all of them
                    case -2:
                        update = true;
                    case 0:
                        location = c.decodeStringElement(desc, 0);
                        mask |= 1;
                        if (!update) {
                            // Unlike EmployeeData's deserializer, continue restarts the loop here;
                            // break instead leaves the switch and reaches the endStructure and
                            // return below, so only -1 or the end of an update pass ends the loop.
                            continue;
                        }
                    case 1:
                        site = c.decodeStringElement(desc, 1);
                        mask |= 2;
                        if (!update) {
                            continue;
                        }
                    case 2:
                        employeeNumber = c.decodeStringElement(desc, 2);
                        mask |= 4;
                        if (!update) {
                            continue;
                        }
                    case 3:
                        trade = c.decodeStringElement(desc, 3);
                        mask |= 8;
                        if (!update) {
                            continue;
                        }
                        break;
                    case -1:
                        break;
                    default:
                        throw new q(index);
                }
                c.endStructure(desc);
                // mask carries bits for all four elements; the values 1 and 2 go with location and
                // site to the superclass constructor.
                return new EmployeeInput(mask, location, site, employeeNumber, trade);
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        @Override
        public final EmployeeInput patch(Decoder decoder, EmployeeInput old) {
            e.b(decoder, "decoder");
            e.b(old, "old");
            // old only passes the check above and is not given to the call that builds the result.
            return h.a_2.a(this, decoder);
        }

        @Override
        public final void serialize(Encoder encoder, EmployeeInput obj) {
            e.b(encoder, "encoder");
            e.b(obj, "obj");
            SerialDescriptor desc = serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc, new KSerializer[0]);
            // Calls the overridable writeFields, so the superclass elements and this class's
            // elements are written by one method chain.
            obj.writeFields(output, desc);
            output.endStructure(desc);
        }

        static {
            // Name positions here, location 0 to trade 3, must match the indices in writeFields
            // and the cases in deserialize.
            w classDesc = new w("com.cyvavio.capps.models.EmployeeInput", INSTANCE);
            classDesc.b("location");
            classDesc.b("site");
            classDesc.b("employeeNumber");
            classDesc.b("trade");
            serialDesc = classDesc;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public final KSerializer<EmployeeInput> serializer() {
            return EmployeeInput.serializer.INSTANCE;
        }
    }

    /**
     * Sets only this class's two strings to ""; location and site are left to the implicit super()
     * call.
     */
    public EmployeeInput() {
        this.employeeNumber = "";
        this.trade = "";
    }

    /**
     * The superclass constructor runs first, as Java requires. For example, mask = 7 passes the
     * employeeNumber check and then throws naming trade.
     */
    public EmployeeInput(int mask, String location, String site, String employeeNumber, String trade) {
        super(mask, location, site);
        if ((mask & 4) == 0) {
            throw new i("employeeNumber");
        }
        this.employeeNumber = employeeNumber;
        if ((mask & 8) == 0) {
            throw new i("trade");
        }
        this.trade = trade;
    }

    @Override
    public final void writeFields(CompositeEncoder output, SerialDescriptor serialDesc) {
        e.b(output, "output");
        e.b(serialDesc, "serialDesc");
        super.writeFields(output, serialDesc);
        // Indices 2 and 3 continue after location 0 and site 1 in this class's descriptor.
        output.encodeStringElement(serialDesc, 2, this.employeeNumber);
        output.encodeStringElement(serialDesc, 3, this.trade);
    }
}
