/*
 * Checks that the model classes' kotlinx serializers read sample backend JSON and write it back
 * unchanged. It then checks that EmployeeData rejects records missing any of three fields.
 * roundTrip is the shared step: parse, stringify, compare with the input.
 */
package com.cyvavio.capps.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.i;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.n;

import org.junit.Test;

/** The models read the backend's JSON through their own serializers and write the same JSON back */
public class ModelJsonTest {

    /**
     * Exact string equality means field names, field order, nulls and number formats must all
     * match the input. The parsed model is returned for further checks.
     */
    private static <T> T roundTrip(KSerializer<T> serializer, String json) {
        T model = Json.Companion.parse(serializer, json);
        assertEquals(json, Json.Companion.stringify(serializer, model));
        return model;
    }

    @Test
    public void modelsRoundTripWithTheirFieldNames() {
        User user = roundTrip(User.serializer.INSTANCE,
                "{\"name\":\"Admin\",\"email\":\"admin@example.com\",\"userRoleId\":1,\"statusId\":1}");
        assertEquals(1, user.userRoleId);

        // Token fields travel under snake_case names, which the serializer must keep.
        roundTrip(AccessTokenData.serializer.INSTANCE, "{\"access_token\":\"a1\",\"token_type\":\"bearer\","
                + "\"expires_in\":300,\"refresh_token\":\"r1\",\"client_id\":\"1\"}");

        // A project without a manager keeps the null
        ProjectDetails project = roundTrip(ProjectDetails.serializer.INSTANCE, "{\"projectId\":7,"
                + "\"projectName\":\"Plant\",\"percentageofCompletion\":40.5,\"area\":\"East\",\"country\":\"SA\","
                + "\"projectManager\":null,\"startDate\":\"2020-01-01\",\"expectedDateofCompletion\":\"2021-01-01\"}");
        assertNull(project.projectManager);

        // Countries carry their areas as nested nodes
        ExpandableListData country = roundTrip(ExpandableListData.serializer.INSTANCE, "{\"id\":1,\"value\":\"SA\","
                + "\"childData\":[{\"id\":2,\"value\":\"East\",\"childData\":[],\"levelNo\":2,\"hasChild\":false,"
                + "\"code\":\"E\"}],\"levelNo\":1,\"hasChild\":true,\"code\":\"S\"}");
        assertEquals("East", country.childData.get(0).value);

        // Subclasses write their parent's fields first through writeFields
        roundTrip(EmployeeInput.serializer.INSTANCE,
                "{\"location\":\"L1\",\"site\":\"S1\",\"employeeNumber\":\"E1\",\"trade\":\"Welder\"}");
        roundTrip(MonthlyUsageInput.serializer.INSTANCE,
                "{\"projectId\":7,\"clientId\":1,\"areaCode\":\"E\",\"year\":2020}");

        // n.a over LookupData's serializer handles the whole JSON array, so roundTrip returns a
        // List.
        List<LookupData> trades = roundTrip(n.a(LookupData.serializer.INSTANCE),
                "[{\"id\":1,\"value\":\"Welder\"},{\"id\":2,\"value\":\"Fitter\"}]");
        assertEquals("Fitter", trades.get(1).value);
    }

    @Test
    public void anEmployeeRecordWithoutOneOfItsLastThreeFieldsIsRefused() {
        // A default EmployeeData gives a record holding every field, and the round trip first
        // confirms that record is readable.
        String record = Json.Companion.stringify(EmployeeData.serializer.INSTANCE, new EmployeeData());
        roundTrip(EmployeeData.serializer.INSTANCE, record);
        for (String field : new String[]{"evaluationType", "performanceRating", "photo"}) {
            try {
                // Removing `,"field":""` needs the field to be an empty string in the default
                // record and not the first field. If the text is not found, the record stays
                // whole, parses, and fail reports it.
                Json.Companion.parse(EmployeeData.serializer.INSTANCE, record.replace(",\"" + field + "\":\"\"", ""));
                fail("Read without " + field);
            } catch (i missing) {
                // fail throws an AssertionError, which this catch of i does not take. The caught
                // message must equal one built from the missing field's name.
                assertEquals(new i(field).getMessage(), missing.getMessage());
            }
        }
    }
}
