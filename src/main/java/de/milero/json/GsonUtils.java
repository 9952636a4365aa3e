package de.milero.json;

import com.github.lanvevio.geogson.gson.GeometryAdapterFactory;
import com.github.lanvevio.geogson.jts.JtsAdapterFactory;
import com.google.gson.GsonBuilder;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.MultiLineString;
import com.vividsolutions.jts.geom.MultiPoint;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.geom.Polygon;
import com.vividsolutions.jts.geom.PrecisionModel;

import de.milero.json.datacite.Date;
import de.milero.json.datacite.DateRange;
import de.milero.json.datacite.abstr.AbstractDate;
import de.milero.json.datacite.adapters.DataCiteExtensionsAdapter;
import de.milero.json.datacite.adapters.DateAdapter;
import de.milero.json.datacite.extension.DataCiteExtensions;
import de.milero.json.datacite.extension.adapters.SoepDataCiteExtensionAdapter;
import de.milero.json.datacite.extension.generic.AbstractResearch;
import de.milero.json.datacite.extension.generic.ResearchArea;
import de.milero.json.datacite.extension.generic.ResearchDiscipline;
import de.milero.json.datacite.extension.generic.adapter.ResearchAdapter;
import de.milero.json.datacite.extension.soep.SoepDataCiteExtension;
import de.milero.json.geo.adapters.GeometryAdapter;

/**
 * Utility class that offers common methods of creating GSON builders.
 *
 */
public final class GsonUtils
{
    /**
     * Only static methods; not meant to be instantiated.
     */
    private GsonUtils()
    {
    }

    /**
     * Creates a GSON builder that can serialize GeoJSON as well as SOEP data documents.
     *
     * @return the GSON builder that can serialize full GeRDI or SOEP data documents
     */
    public static GsonBuilder createGerdiDocumentGsonBuilder()
    {
        // Starts from the GeoJSON builder, so the result holds both the geometry adapters and the
        // document adapters.
        return createGerdiDocumentGsonBuilder(createGeoJsonGsonBuilder());
    }


    /**
     * Creates a GSON builder that can serialize GeoJSON as well as SOEP data documents.
     *
     * @param decimalPlaces the desired decimal places for serialized coordinates
     *
     * @return the GSON builder that can serialize full GeRDI or SOEP data documents
     */
    public static GsonBuilder createGerdiDocumentGsonBuilder(int decimalPlaces)
    {
        return createGerdiDocumentGsonBuilder(createGeoJsonGsonBuilder(decimalPlaces));
    }


    /**
     * Creates a GSON builder that can serialize coordinates with their full decimal places.
     *
     * @return the GSON builder that is able to parse GeoJSON
     */
    public static GsonBuilder createGeoJsonGsonBuilder()
    {
        final JtsAdapterFactory jtsAdapterFactory = new JtsAdapterFactory();
        // Precision here follows the adapter factory's own geometry factory. If its model is not
        // FIXED, coordinates are not rounded to a fixed multiplier.
        return createGeoJsonGsonBuilder(jtsAdapterFactory);
    }

    /**
     * Creates a GSON builder that rounds coordinates to the desired number of decimal places.
     *
     * @param decimalPlaces the desired decimal places for serialized coordinates, greater than zero
     *
     * @return the GSON builder that is able to parse GeoJSON
     */
    public static GsonBuilder createGeoJsonGsonBuilder(int decimalPlaces)
    {

        // Must stay above zero; an input of 0 would give a scale of 10^-1 = 0.1.
        if (decimalPlaces <= 0)
            throw new IllegalArgumentException("The number of decimal places must be greater than zero!");

        // decimalPlaces 3 gives a scale of 10^2 = 100, which the method below turns into a
        // rounding multiplier of 10 * 100 = 1000.
        final double precisionMultiplier = Math.pow(10, decimalPlaces - 1);
        final GeometryFactory geomFactory = new GeometryFactory(new PrecisionModel(precisionMultiplier));

        final JtsAdapterFactory jtsAdapterFactory = new JtsAdapterFactory(geomFactory);

        return createGeoJsonGsonBuilder(jtsAdapterFactory);
    }


    /**
     * Registers GERDI extensions, such as extended parsing for researcharea and disciplines
     *
     * @param gsonBuilder holds the registered type adapters
     *
     * @return an updated version of the provided GsonBuilder
     */

    private static GsonBuilder createGerdiDocumentGsonBuilder(GsonBuilder gsonBuilder)
    {
        // registerTypeAdapter matches only the exact class, so the abstract type and each concrete
        // subtype need their own registration.
        return gsonBuilder
               .registerTypeAdapter(AbstractDate.class, new DateAdapter())
               .registerTypeAdapter(DateRange.class, new DateAdapter())
               .registerTypeAdapter(Date.class, new DateAdapter())
               .registerTypeAdapter(AbstractResearch.class, new ResearchAdapter())
               .registerTypeAdapter(ResearchArea.class, new ResearchAdapter())
               .registerTypeAdapter(ResearchDiscipline.class, new ResearchAdapter())
               .registerTypeAdapter(DataCiteExtensions.class, new DataCiteExtensionsAdapter())
               .registerTypeAdapter(SoepDataCiteExtension.class, new SoepDataCiteExtensionAdapter());
    }


    /**
     * Registers GeoJSON-specific type adapters and extensions for lanvevio's geogson and
     * the JTS library.
     *
     * @param jtsAdapterFactory the desired JTS type adapter factory for GSON
     *
     * @return a GSON builder with registered geogson and JTS libraries
     */
    private static GsonBuilder createGeoJsonGsonBuilder(JtsAdapterFactory jtsAdapterFactory)
    {
        // The precision comes from the factory passed in, so the adapters below round in step with
        // the chosen JTS geometry factory.
        GeometryFactory geomFactory = jtsAdapterFactory.getGeometryFactory();
        PrecisionModel precision = geomFactory.getPrecisionModel();

        double decimalRoundingMultiplier;

        // Only a FIXED model yields a finite multiplier, ten times its scale. Any other model
        // passes infinity to every GeometryAdapter.
        if (precision.getType() == PrecisionModel.FIXED)
            decimalRoundingMultiplier = 10 * precision.getScale();

        else
            decimalRoundingMultiplier = Double.POSITIVE_INFINITY;

        // Gson consults later registrations first, so these six per-class adapters take precedence
        // over both factories for exactly these types. Each call returns a fresh builder.
        return new GsonBuilder()
               .registerTypeAdapterFactory(jtsAdapterFactory)
               .registerTypeAdapterFactory(new GeometryAdapterFactory())
               .registerTypeAdapter(Point.class, new GeometryAdapter<>(decimalRoundingMultiplier))
               .registerTypeAdapter(MultiPoint.class, new GeometryAdapter<>(decimalRoundingMultiplier))
               .registerTypeAdapter(LineString.class, new GeometryAdapter<>(decimalRoundingMultiplier))
               .registerTypeAdapter(MultiLineString.class, new GeometryAdapter<>(decimalRoundingMultiplier))
               .registerTypeAdapter(Polygon.class, new GeometryAdapter<>(decimalRoundingMultiplier))
               .registerTypeAdapter(MultiPolygon.class, new GeometryAdapter<>(decimalRoundingMultiplier));
    }
}
